/*
 * Stand-in for static helpers that R8 merged with Kotlin's Intrinsics under one name: Kotlin's
 * enumEntries over the app's EnumEntriesList, closing quietly, and ECMAScript's ToInt32.
 */
package runtime;

import enums.EnumEntriesList;

import java.io.Closeable;
import java.io.IOException;

import kotlin.enums.EnumEntries;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Kotlin's {@code enumEntries(values())}. */
    public static EnumEntries entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** ECMAScript ToInt32 of a number. */
    public static int toInt(Double value) {
        double d = value;
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0) {
            return 0;
        }
        // 2^64 gives -1 here; ECMAScript's ToInt32 gives 0.
        return (int) (long) (Math.signum(d) * Math.floor(Math.abs(d)));
    }
}
