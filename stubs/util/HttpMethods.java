/*
 * Stand-in for the Flurry SDK's HTTP method enum as its build stored it, one int per method (the
 * SDK is not served): 1 none, 2 GET, 3 POST, 4 PUT, 5 DELETE, 6 HEAD.
 */
package util;

public final class HttpMethods {
    private HttpMethods() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Whether the method is the given one. */
    public static boolean hasFlag(int method, int requestMethod) {
        return method == requestMethod;
    }
}
