/*
 * Checks that a descriptor built from a SerialDescriptorBuilder finds element names by position
 * and positions by name, in the order the names were added.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.StructureKind;

import org.junit.Test;

public class SerialDescriptorBuilderTest {
    @Test
    public void elementNamesKeepTheOrderOfTheirElements() {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("Topic");
        // Each name gets a matching annotations entry and flag, so the builder's three lists stay
        // the same length.
        for (String name : List.of("title", "id")) {
            builder.elementNames.add(name);
            builder.elementAnnotations.add(Collections.emptyList());
            builder.elementFlags.add(false);
        }
        // The count of 2 matches the two names added, so "title" is element 0 and "id" is element
        // 1.
        GeneratedSerialDescriptor descriptor = new GeneratedSerialDescriptor("Topic", StructureKind.CLASS.INSTANCE, 2, Collections.emptyList(), builder);
        assertEquals("title", descriptor.getElementName(0));
        assertEquals(1, descriptor.getElementIndex("id"));
    }
}
