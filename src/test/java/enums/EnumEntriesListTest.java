/*
 * Checks the EnumEntries list built by RuntimeHelpers.entriesOf: its size, lookups of its own
 * constants, and its bounds.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.enums.EnumEntries;

import org.junit.Test;

import runtime.RuntimeHelpers;

public class EnumEntriesListTest {
    enum Tab { HOME, FEED }

    enum Other { FIRST, SECOND }

    @Test
    public void findsOnlyItsOwnConstants() {
        EnumEntries entries = RuntimeHelpers.entriesOf(Tab.values());
        assertEquals(2, entries.size());
        assertTrue(entries.contains(Tab.FEED));
        assertEquals(1, entries.indexOf(Tab.FEED));
        assertFalse(entries.contains(Other.SECOND));
        // Other.SECOND has ordinal 1 like Tab.FEED, yet it is not found, so lookups check the enum
        // type and not only the position.
        assertEquals(-1, entries.indexOf(Other.SECOND));
        try {
            entries.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 2, size: 2", e.getMessage());
        }
    }
}
