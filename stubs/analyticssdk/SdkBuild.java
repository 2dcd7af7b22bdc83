/*
 * Stand-in for the Flurry SDK's version code (the SDK is not served).
 */
package analyticssdk;

public final class SdkBuild {
    public static int code = 14000000;

    private SdkBuild() {
    }
}
