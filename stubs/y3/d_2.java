/*
 * Stand-in for the toolbar navigation click listener of navigation-ui's
 * NavigationUI.setupWithNavController(Toolbar, ...) (navigation-ui is not served): navigate up.
 */
package y3;

import android.view.View;

import androidx.navigation.NavController;

public final class d_2 implements View.OnClickListener {
    public final NavController navController;
    public final b_2 configuration;

    public d_2(NavController navController, int kind, b_2 configuration) {
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        if (!navController.navigateUp()) {
            configuration.fallbackOnNavigateUpListener.a();
        }
    }
}
