/*
 * Stand-in for navigation-ui's AppBarConfiguration.OnNavigateUpListener default (navigation-ui is
 * not served): it does not handle up, so navigating up is left to the NavController.
 */
package y3;

public final class c_2 {
    public boolean a() {
        return false;
    }
}
