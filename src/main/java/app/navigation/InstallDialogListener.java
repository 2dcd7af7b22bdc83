package app.navigation;

import dialog.InstallInfoDialog;
import dialog.InstallInfoDialogListener;

public final class InstallDialogListener implements InstallInfoDialogListener {
    public final InstallInfoDialog dialog;
    public final NavigationControllerImpl navigator;
    public final String packageName;

    public InstallDialogListener(NavigationControllerImpl navigatorImpl, String str, InstallInfoDialog installInfoDialog) {
        this.navigator = navigatorImpl;
        this.packageName = str;
        this.dialog = installInfoDialog;
    }
}
