package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

import app.navigation.NewspaperUrlSet;

/**
 * The build's flavour settings: the app's version name (from its package) and the newspaper sites
 * whose pages stay in the web view.
 */
public final class FlavorBuildConfig {
    public final String versionName;
    public final NewspaperUrlSet newspaperUrlSet;

    public FlavorBuildConfig(Context context) {
        String name;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            name = null;
        }
        // A failed lookup or a package without a version name both give an empty string, so
        // versionName is never null.
        this.versionName = name == null ? "" : name;
        this.newspaperUrlSet = new NewspaperUrlSet();
    }
}
