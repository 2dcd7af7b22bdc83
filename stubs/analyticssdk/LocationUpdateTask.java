/*
 * Stand-in for the Flurry SDK's location refresh (the SDK is not served): the provider sends its
 * observers the last location, when it may have one.
 */
package analyticssdk;

import android.location.Location;

import analytics.frame.BackgroundTask;
import analytics.frame.LocationProvider;

public final class LocationUpdateTask extends BackgroundTask {
    public final int kind;
    public final LocationProvider provider;

    public LocationUpdateTask(int kind, LocationProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void execute() {
        Location location = provider.getLastLocation();
        if (location != null) {
            provider.publish(location);
        }
    }
}
