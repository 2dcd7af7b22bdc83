/*
 * Passes the package a user picks in the reader list dialog on to
 * NavigationControllerImpl.openReader, which opens it or offers to install it.
 */
package app.navigation;

import app.core2.PackageName;

public final class ListDialogListener {
    public final NavigationControllerImpl navigator;

    public ListDialogListener(NavigationControllerImpl navigationControllerImpl) {
        this.navigator = navigationControllerImpl;
    }

    public final void onReaderSelected(PackageName item) {
        this.navigator.openReader(item.packageName);
    }
}
