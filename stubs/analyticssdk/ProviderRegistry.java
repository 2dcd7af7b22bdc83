/*
 * Stand-in for the Flurry SDK's providers (the SDK is not served). The activity watcher feeds the
 * app state tracker (the session provider), which the location provider follows; locale and time
 * zone providers listen for the system's changes.
 */
package analyticssdk;

import analytics.frame.EventDispatcher;
import analytics.frame.LifecycleProvider;
import analytics.frame.LifecycleStateTracker;
import analytics.frame.LocaleTimezoneReceiver;
import analytics.frame.LocationProvider;
import analytics.frame.NetworkInfoProvider;
import analytics.frame.PrivacyProvider;
import analytics.frame.ReportingProvider;

public final class ProviderRegistry {
    private static ProviderRegistry instance;
    public final LifecycleProvider lifecycleProvider = new LifecycleProvider();
    public final LifecycleStateTracker sessionProvider = new LifecycleStateTracker(lifecycleProvider);
    public final LocationProvider locationProvider = new LocationProvider(sessionProvider);
    public final EventDispatcher appInfoProvider = new EventDispatcher();
    public final EventDispatcher deviceProvider = new EventDispatcher();
    public final NetworkInfoProvider networkProvider = new NetworkInfoProvider();
    public final ReportingProvider reportingProvider = new ReportingProvider();
    public final LocaleTimezoneReceiver timeZoneProvider = new LocaleTimezoneReceiver(1);
    public final EventDispatcher notificationProvider = new EventDispatcher();
    public final PrivacyProvider privacyProvider = new PrivacyProvider();
    public final EventDispatcher consentProvider = new EventDispatcher();
    public final EventDispatcher identityProvider = new EventDispatcher();
    public final EventDispatcher userPropertyProvider = new EventDispatcher();
    public final LocaleTimezoneReceiver localeProvider = new LocaleTimezoneReceiver(0);
    public final EventDispatcher variantProvider = new EventDispatcher();
    public final EventDispatcher crashProvider = new EventDispatcher();

    public static synchronized ProviderRegistry getInstance() {
        if (instance == null) {
            instance = new ProviderRegistry();
        }
        return instance;
    }
}
