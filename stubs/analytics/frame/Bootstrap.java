/*
 * Stand-in for the Flurry SDK's provider start (the SDK is not served): the providers exist from
 * here on.
 */
package analytics.frame;

import analyticssdk.ProviderRegistry;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void ensureInitialized() {
        ProviderRegistry.getInstance();
    }
}
