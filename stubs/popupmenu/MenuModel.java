/*
 * Stand-in for appcompat's MenuBuilder under the name the first commit's popup-menu copy gives it: hands on to the
 * served MenuBuilder.
 */
package popupmenu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
