package app.navigation;

import utils.ReaderItem;

public final class ListDialogListener {
    public final NavigationControllerImpl navigator;

    public ListDialogListener(NavigationControllerImpl navigationControllerImpl) {
        this.navigator = navigationControllerImpl;
    }

    public final void onReaderSelected(ReaderItem item) {
        this.navigator.openReader(item.reader);
    }
}
