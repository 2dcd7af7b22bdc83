/*
 * Checks through the PackageManager whether a package is installed, and starts that package's
 * launch activity if it is. Both steps quietly do nothing when the package or its activity is
 * missing. The hosts list is fixed when the launcher is built.
 */
package app.core2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

import app.di.FlavorBuildConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppLauncher {
    public static final AppLauncherCompanion Companion = new AppLauncherCompanion();
    public final Context context;
    public final List<String> hosts;
    public AppLauncher(Context context,
                       FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.context = context;
        // The string has no comma, so splitting it yields a list with that single URL.
        this.hosts = StringsKt.split("https://epaper.news.example", new String[]{","}, false, 0);
    }

    public final boolean isInstalled(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        var packageManager = context.getPackageManager();
        try {
            // Throws NameNotFoundException for a package that is not installed, which is turned
            // into false below.
            packageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public final void launch(String packageName) {
        var context = this.context;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // An uninstalled package ends the call with no error and no result.
        if (!isInstalled(packageName)) return;
        try {
            var packageManager = context.getPackageManager();
            var intent = packageManager.getLaunchIntentForPackage(packageName);
            // The PackageManager returns null when the package has no launcher activity, and then
            // nothing is started.
            if (intent != null) {
                if (!(context instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity needs a new
                    // task, or Android rejects the start.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // No activity can handle the launch intent; ignored.
        }
    }
}
