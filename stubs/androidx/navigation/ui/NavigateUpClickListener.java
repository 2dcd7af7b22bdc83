/*
 * Stand-in for the toolbar navigation click listener of navigation-ui's
 * NavigationUI.setupWithNavController(Toolbar, ...) (navigation-ui is not served): navigate up. The
 * kind is the case of the library's merged listeners that the caller names (0, this one).
 */
package androidx.navigation.ui;

import android.view.View;

import androidx.navigation.NavController;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final NavController navController;
    public final AppBarConfiguration configuration;

    public NavigateUpClickListener(NavController navController, int kind, AppBarConfiguration configuration) {
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        if (!navController.navigateUp()) {
            configuration.fallbackOnNavigateUpListener.onNavigateUp();
        }
    }
}
