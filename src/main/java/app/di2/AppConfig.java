/*
 * Holds the app identifier, which is always one fixed string; the flavor config is only
 * null-checked.
 */
package app.di2;

import app.di.FlavorBuildConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    public final String appId;

    public AppConfig(FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.appId = "gudbrd";
    }
}
