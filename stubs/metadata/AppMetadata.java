/*
 * Stand-in for the static helper the main activity calls before it sets its content: Material's
 * DynamicColors.applyToActivityIfAvailable, which it hands on to.
 */
package metadata;

import android.app.Activity;

import com.google.android.material.color.DynamicColors;

public final class AppMetadata {
    private AppMetadata() {
    }

    public static void update(Activity activity) {
        DynamicColors.applyToActivityIfAvailable(activity);
    }
}
