/*
 * Checks that CommonHelpers.checkResourceType returns the very ResourceType it is given when the
 * third argument is null and both type names are integer.
 */
package services.common;

import static org.junit.Assert.assertSame;

import android.util.TypedValue;

import org.junit.Test;

import navigator.ResourceType;

public class CommonHelpersTest {
    @Test
    public void aKnownTypeWithoutAFallbackIsReturned() throws Exception {
        ResourceType type = new ResourceType();
        assertSame(type, CommonHelpers.checkResourceType(new TypedValue(), type, null, "integer", "integer"));
    }
}
