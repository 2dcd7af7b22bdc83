package di;

import android.content.res.Resources;

/**
 * The application's resources, handed to the navigation for its dialogs.
 */
public final class AppResources {
    /**
     * Taken from the application, so holding it keeps no activity alive.
     */
    public final Resources res;

    public AppResources(Resources res) {
        this.res = res;
    }
}
