/*
 * Stand-in for the Flurry SDK's HTTP method names (the SDK is not served), by util.HttpMethods'
 * numbers.
 */
package net;

public final class MethodNames {
    private static final String[] NAMES = {null, null, "GET", "POST", "PUT", "DELETE", "HEAD"};

    private MethodNames() {
    }

    public static String toName(int method) {
        return NAMES[method];
    }
}
