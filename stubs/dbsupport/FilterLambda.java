/*
 * Stand-in for okio's resource file system entry filter: a zip entry is kept unless it is a
 * .class file.
 */
package dbsupport;

import kotlin.jvm.functions.Function1;
import okio.internal.ZipEntry;

public final class FilterLambda implements Function1 {
    public static final FilterLambda ENTRY_FILTER = new FilterLambda();

    @Override
    public Object invoke(Object entry) {
        String name = ((ZipEntry) entry).getCanonicalPath().name();
        return !name.regionMatches(true, Math.max(name.length() - 6, 0), ".class", 0, 6);
    }
}
