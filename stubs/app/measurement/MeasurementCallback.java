/*
 * Stand-in for the request metadata of Play services measurement (not served): the app's AppInfo
 * for a service call, with the app id and consent settings the engine checks.
 */
package app.measurement;

public final class MeasurementCallback {
    public final AppInfo info;
    public final String appId;
    public final String consentString;

    public MeasurementCallback(AppInfo info, String consentString) {
        this.info = info;
        this.appId = info.appId;
        this.consentString = consentString;
    }
}
