/*
 * Opens the system page for this app's notification settings. The app's package name is taken from
 * the fragment's context and passed as the package extra, so the page shows this app's entry.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;

/**
 * Click listener of the notifications-off snackbar (kind 3): opens the app's notification settings.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final TopicsSettingsFragment fragment;

    public NotificationSettingsClickListener(int kind, TopicsSettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // requireContext throws when the fragment is detached, so a tap that arrives after
        // detaching fails here and starts no intent.
        intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
        fragment.startActivity(intent);
    }
}
