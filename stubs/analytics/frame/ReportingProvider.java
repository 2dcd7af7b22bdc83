/*
 * Stand-in for the Flurry SDK's reporting provider (the SDK is not served): whether the app's
 * reporting flag is on.
 */
package analytics.frame;

public final class ReportingProvider extends EventDispatcher {
    public boolean reportEnabled = true;
}
