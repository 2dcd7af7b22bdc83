/*
 * Stand-in for the Flurry SDK's key settings (the SDK is not served).
 */
package analyticssdk;

public final class FlurrySettings {
    private static FlurrySettings instance;
    public String apiKey;
    public String activeKey;

    public static synchronized FlurrySettings getInstance() {
        if (instance == null) {
            instance = new FlurrySettings();
        }
        return instance;
    }
}
