/*
 * Handles the install dialog's confirm action by opening the store listing for one package through
 * the navigator's context.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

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

    // Opens the app's store page.
    @Override
    public final void onInstall() {
        // The package name is appended to the query as it is, without encoding, as the id
        // parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName));
        // Needed because the navigator's context need not be an Activity, and starting an activity
        // from any other context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.navigator.context.startActivity(intent);
    }
}
