/*
 * Handles taps on the bottom navigation bar on behalf of NavigationControllerImpl. A reselected
 * tab first tries to navigate up. Failing that, it falls back to the page's own back,
 * scroll-to-top or reload. Selecting the reader item opens the only reader directly, or shows a
 * list dialog when there are several. Selecting the sport item opens the sport app or offers to
 * install it.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import di.AppResources;
import dialog.ListDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import navigation.BackNavigationHost;
import no.nyhetsvarsel.gd.R;
import app.core2.AppLauncher;
import app.core2.PackageName;

/**
 * Silences deprecation warnings for the per-event listener interfaces of BottomNavigationView
 * implemented here.
 */
@SuppressWarnings("deprecation")
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemReselectedListener, BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavigationControllerImpl owner;

    public NavigationItemListener(NavigationControllerImpl navigationControllerImpl) {
        this.owner = navigationControllerImpl;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        NavigationControllerImpl controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Reselecting the reader item does nothing.
        if (menuItem.getItemId() != R.id.navigation_news_reader) {
            LiveData<NavHostFragment> hostLiveData = controller.selectedNavHostFragment;
            if (hostLiveData != null) {
                Object value = hostLiveData.getValue();
                Intrinsics.checkNotNull(value);
                NavHostFragment navHostFragment = (NavHostFragment) value;
                // If the tab's NavController can move to a parent destination, that is all a
                // reselect does.
                if (navHostFragment.getNavController().navigateUp()) {
                    return;
                }
                Fragment primaryFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                // The fallbacks apply only when the primary fragment implements
                // BackNavigationHost, and they are tried in order: in-page back, then scroll to
                // top, then reload. For example, a page with no back history that is already at
                // the top gets reloaded.
                BackNavigationHost backNavigationHost = primaryFragment instanceof BackNavigationHost ? (BackNavigationHost) primaryFragment : null;
                if (backNavigationHost != null) {
                    if (backNavigationHost.canNavigateBack()) {
                        backNavigationHost.navigateBack();
                        return;
                    } else if (backNavigationHost.isScrolledFromTop()) {
                        backNavigationHost.scrollToTop();
                        return;
                    } else {
                        backNavigationHost.reload();
                        return;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavigationControllerImpl controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_news_reader) {
            AppLauncher eReaderAppUtils = controller.eReaderAppUtils;
            // A single host opens directly; list.get(0) throws on an empty list, so hosts must
            // hold at least one entry.
            boolean hasSeveralReaders = eReaderAppUtils.hosts.size() > 1;
            List<String> list = eReaderAppUtils.hosts;
            if (!hasSeveralReaders) {
                controller.openReader(list.get(0));
            } else {
                // Each host becomes a PackageName parcelable in the dialog's items array; the
                // chosen one comes back through ListDialogListener to openReader.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (String str : list) {
                    arrayList.add(new PackageName(str));
                }
                AppResources appResources = controller.resources;
                Parcelable[] items = (Parcelable[]) arrayList.toArray(new PackageName[0]);
                appResources.res.getClass();
                ListDialog listDialog = new ListDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.choose_reader);
                bundle.putInt("icon", R.mipmap.ic_launcher);
                bundle.putParcelableArray("items", items);
                listDialog.setArguments(bundle);
                FragmentManager fragmentManager = controller.fragmentManager;
                if (fragmentManager != null) {
                    listDialog.show(fragmentManager, "list_dialog");
                    // Assigned after show, which only commits a transaction, so it is in place
                    // before the user can pick an item.
                    listDialog.listener = new ListDialogListener(controller);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                    throw null;
                }
            }
        } else if (itemId == R.navigation.nav_graph_sport) {
            // This branch is reached only when the menu item's id equals the sport graph id.
            controller.openSportApp(null);
        }
        // Returning false on every path tells the bar not to mark the tapped item as selected.
        return false;
    }
}
