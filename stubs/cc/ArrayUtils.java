/* Stand-in for Kotlin's ArraysKt.toList under its machine name: a new list of the array's elements. */
package cc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
