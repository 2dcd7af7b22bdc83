/*
 * View binding for the web page layout. inflate builds the layout, attaches it only when asked,
 * and finds the refresh layout and the web view by id; getRoot returns the CoordinatorLayout.
 */
package pagebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import no.nyhetsvarsel.gd.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the web page layout: a CoordinatorLayout (also the snackbars' anchor) holding the
 * pull-to-refresh layout around the WebView.
 */
public final class WebPageBinding implements ViewBinding {
    public final CoordinatorLayout contentView;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public WebPageBinding(CoordinatorLayout contentView, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.contentView = contentView;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned view as the
        // layout's own root, so the CoordinatorLayout cast holds. Inflating with attach true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WebPageBinding((CoordinatorLayout) root, root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.webView));
    }

    @Override
    public View getRoot() {
        return contentView;
    }
}
