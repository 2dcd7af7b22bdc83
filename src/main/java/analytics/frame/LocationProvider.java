/*
 * Supplies the device's last known location only when the provider is enabled, active and allowed
 * by a location permission. It registers with the lifecycle tracker at construction and submits a
 * dispatch task for each new subscriber.
 */
package analytics.frame;

import android.location.Location;
import android.location.LocationManager;

import common.AppContext;

public final class LocationProvider extends EventDispatcher {
    public Location lastLocation;
    public boolean enabled = true;
    public boolean permissionGranted = false;
    public boolean active = false;

    public LocationProvider(LifecycleStateTracker lifecycleStateTracker) {
        lifecycleStateTracker.subscribe(new IndexedListener(this, 2));
    }

    @Override
    public final void subscribe(ProviderObserver listener) {
        super.subscribe(listener);
        // After registering, a dispatch task for this listener is submitted to the provider's
        // worker.
        submit(new DispatchTask(this, 7, listener));
    }

    public final Location getLastLocation() {
        if (!this.enabled || !this.active) {
            return null;
        }
        // permissionGranted is updated as a side effect each time the code gets past the enabled
        // and active test.
        if (!AppContext.hasPermission("android.permission.ACCESS_FINE_LOCATION") && !AppContext.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            this.permissionGranted = false;
            return null;
        }
        // Fine permission reads the passive provider; coarse permission alone uses network.
        String str = AppContext.hasPermission("android.permission.ACCESS_FINE_LOCATION") ? "passive" : "network";
        this.permissionGranted = true;
        LocationManager locationManager = (LocationManager) AppContext.context.getSystemService("location");
        // Returns null when the location service is unavailable.
        if (locationManager != null) {
            return locationManager.getLastKnownLocation(str);
        }
        return null;
    }
}
