/*
 * Stand-in for measurement helpers (Play services measurement's service side, not served): only
 * what the activity callbacks of ActivityLifecycleTracker kind 2 use.
 */
package measurement;

import android.content.Intent;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    /** Whether Google Search opened the activity. */
    public static boolean isSearchIntent(Intent intent) {
        String source = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(source)
                || "https://www.google.com".equals(source)
                || "android-app://com.google.appcrawler".equals(source);
    }
}
