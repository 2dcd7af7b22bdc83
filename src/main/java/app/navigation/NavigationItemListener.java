package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;
import java.util.List;

import di.AppResources;
import dialog.ListDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import navhost.BackNavigationHost;
import no.nyhetsvarsel.gd.R;
import utils.EReaderAppUtils;
import utils.ReaderItem;

public final class NavigationItemListener implements x7.d_2, x7.c_2 {
    public final NavigationControllerImpl owner;

    public NavigationItemListener(NavigationControllerImpl navigationControllerImpl) {
        this.owner = navigationControllerImpl;
    }

    @Override
    public final void e(MenuItem menuItem) {
        NavigationControllerImpl controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != R.id.navigation_news_reader) {
            d0_2 hostLiveData = controller.selectedNavHostFragment;
            if (hostLiveData != null) {
                Object value = hostLiveData.d();
                Intrinsics.checkNotNull(value);
                x3.f_2 navHostFragment = (x3.f_2) value;
                if (navHostFragment.a0().m()) {
                    return;
                }
                u_2 primaryFragment = navHostFragment.t().w;
                BackNavigationHost backNavigationHost = primaryFragment instanceof BackNavigationHost ? (BackNavigationHost) primaryFragment : null;
                if (backNavigationHost != null) {
                    if (backNavigationHost.canNavigateBack()) {
                        backNavigationHost.navigateBack();
                        return;
                    } else if (backNavigationHost.isScrolled()) {
                        backNavigationHost.scrollToTop();
                        return;
                    } else {
                        backNavigationHost.refresh();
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
    public final boolean a(MenuItem menuItem) {
        NavigationControllerImpl controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_news_reader) {
            EReaderAppUtils eReaderAppUtils = controller.eReaderAppUtils;
            boolean hasSeveralReaders = eReaderAppUtils.readers.size() > 1;
            List<String> list = eReaderAppUtils.readers;
            if (!hasSeveralReaders) {
                controller.openReader(list.get(0));
            } else {
                ListDialog.Companion companion = ListDialog.Companion;
                List<String> list2 = list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (String str : list2) {
                    arrayList.add(new ReaderItem(str));
                }
                AppResources appResources = controller.resources;
                Parcelable[] items = (Parcelable[]) arrayList.toArray(new ReaderItem[0]);
                appResources.res.getClass();
                companion.getClass();
                ListDialog listDialog = new ListDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.choose_reader);
                bundle.putInt("icon", R.mipmap.ic_launcher);
                bundle.putParcelableArray("items", items);
                listDialog.Z(bundle);
                o0_2 fragmentManager = controller.fragmentManager;
                if (fragmentManager != null) {
                    listDialog.d0(fragmentManager, "list_dialog");
                    listDialog.listener = new ListDialogListener(controller);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                    throw null;
                }
            }
        } else if (itemId == R.navigation.nav_graph_sport) {
            controller.openSportApp(null);
        }
        return false;
    }
}
