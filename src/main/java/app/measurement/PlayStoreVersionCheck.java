/*
 * Decides whether the installed Play Store package is new enough for the Install Referrer API by
 * reading its versionCode through PackageManagerWrapper. Each failure path logs at info level and
 * returns false.
 */
package app.measurement;

import android.content.pm.PackageInfo;

/**
 * Helper class to check Play Store compatibility for Install Referrer API
 */
public final class PlayStoreVersionCheck  {

	public final AppMeasurement app;
	
	public PlayStoreVersionCheck(MeasurementComponent container) {
		app = container.appMeasurement;
	}
	
	
    /**
     * Checks if the Play Store version is compatible with Install Referrer API.
     */
    public final boolean isPlayStoreVersionCompatible() {
        AppMeasurement appMeasurement = app;
 		
        int versionCode;
        try {
            com.google.android.gms.common.wrappers.PackageManagerWrapper packageManager = com.google.android.gms.common.wrappers.Wrappers.packageManager(appMeasurement.context);
            if (packageManager == null) {
                Logger logger = appMeasurement.logger;
                AppMeasurement.requireInitialized(logger);
                logger.infoLog.message("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.vending", 128);
             versionCode = packageInfo.versionCode;
        } catch (Exception exception) {
            Logger logger2 = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger2);
            logger2.infoLog.messageWithArg(exception, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }

        // Inclusive threshold: a versionCode of exactly 80837300 passes, and anything lower fails.
        if (versionCode < 80837300) {
            return false;
        }
        return true;
    }
}
