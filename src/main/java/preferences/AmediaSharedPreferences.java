package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, built once by the DI component from the application context.
 */
public final class AmediaSharedPreferences {
    public final SharedPreferences sharedPreferences;

    public AmediaSharedPreferences(Context context) {
        // The packageName_preferences file in private mode, the same file the default preferences
        // use.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
