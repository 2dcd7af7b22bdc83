package app.navigation;

public final class ListDialogListener {
    public final NavigationControllerImpl navigator;

    public ListDialogListener(NavigationControllerImpl navigationControllerImpl) {
        this.navigator = navigationControllerImpl;
    }
}
