/*
 * Stand-in for the Flurry SDK's start hook (the SDK is not served): the module registry with the
 * data sender exists before the first task is posted.
 */
package analyticssdk;

import analytics.frame.ServiceRegistry;

public final class StartupHook {
    private StartupHook() {
    }

    public static void run() {
        ServiceRegistry.getInstance();
    }
}
