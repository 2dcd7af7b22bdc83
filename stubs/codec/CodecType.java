/*
 * Stand-in for the Flurry SDK's dispatch result names (the SDK is not served), by the result
 * ParentedTask.dispatch gives: 1 handled, 2 rejected, 3 queued.
 */
package codec;

public final class CodecType {
    private static final String[] NAMES = {null, "HANDLED", "REJECTED", "QUEUED"};

    private CodecType() {
    }

    public static String getString(int result) {
        return NAMES[result];
    }
}
