/*
 * Stand-in for the default of navigation-ui's AppBarConfiguration.OnNavigateUpListener (navigation-ui
 * is not served): it does not handle up, so navigating up is left to the NavController.
 */
package androidx.navigation.ui;

public final class DefaultFallbackOnNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        return false;
    }
}
