/*
 * Reacts to a LiveData stream of connectivity Booleans for WebPageFragment, acting only when the
 * value differs from the last state it recorded. Going online can reload the page and shows a
 * short notice, while going offline shows a notice that stays. Either way, swipe-to-refresh is
 * enabled only while connected. The new state is then stored, so repeated equal emissions do
 * nothing.
 */
package app.webpage;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;

import no.pririno.newsapp.webpage.WebPageFragment;
import no.nyhetsvarsel.gd.R;

import kotlin.jvm.internal.Intrinsics;
import messagebar.MessageBar;
import pagebinding.WebPageBinding;

public final class ConnectivityObserver implements Observer {

    /**
     * Seeded from isNetworkAvailable in the constructor, so a first emission that matches the
     * current network state shows no message and changes nothing.
     */
    public boolean isConnected;

    public final WebPageFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.isConnected != booleanValue) {
            WebPageFragment fragment = this.fragment;
            if (booleanValue) {
                // On reconnect the page reloads only if the last load was marked failed
                // (loadFailed) by a host lookup error or a timeout.
                if (Intrinsics.areEqual(((MutableLiveData) fragment.getTimerViewModel().loadFailed.getValue()).getValue(), Boolean.TRUE)) {
                    fragment.reload();
                }
                WebPageBinding binding = fragment.viewBinding;
                Intrinsics.checkNotNull(binding);
                View view = binding.contentView;
                // The reconnect bar is short and the disconnect bar indefinite, so the disconnect
                // notice stays until dismissed.
                MessageBar.make(view, view.getResources().getText(R.string.internet_connected), Snackbar.LENGTH_SHORT).show();
            } else {
                WebPageBinding binding2 = fragment.viewBinding;
                Intrinsics.checkNotNull(binding2);
                View view2 = binding2.contentView;
                MessageBar.make(view2, view2.getResources().getText(R.string.internet_disconnected), Snackbar.LENGTH_INDEFINITE).show();
            }
            WebPageBinding binding3 = fragment.viewBinding;
            Intrinsics.checkNotNull(binding3);
            // With refresh disabled while offline, the user cannot start a pull-to-refresh with no
            // network; it is enabled again on reconnect.
            binding3.swipeRefresh.setEnabled(booleanValue);
            this.isConnected = booleanValue;
        }
    }

    public ConnectivityObserver(WebPageFragment fragment) {
        this.fragment = fragment;
        this.isConnected = fragment.isNetworkAvailable();
    }
}
