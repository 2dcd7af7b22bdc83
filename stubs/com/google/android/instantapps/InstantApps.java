/*
 * Stand-in for Play services' Instant Apps API (play-services-instantapps, not served): this app
 * runs as an installed app, which the package manager tells.
 */
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
