package app.core2;

/** AppLauncher's companion object. */
public final class AppLauncherCompanion {
}
