/*
 * WebViewClient for the web page screen that steers link navigation, logs page views and restarts
 * a delayed runnable on TimerViewModel's handler. Each framework callback delegates to a handle
 * method. A finished page stops the refresh spinner, clears loadFailed and restarts the timer. A
 * main-frame host lookup error stops the timer and sets loadFailed to true. History updates first
 * drain a queue of pending URLs and then log a screen-view event whenever the normalized URL
 * changes. Link clicks, judged by host, stay in the WebView or go to openSportApp, an aid-link
 * coroutine, or a custom tab or browser.
 */
package app.webpage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Set;

import base.SynchronizedLazyImpl;
import app.core2.UriUtils;
import app.navigation.NavigationControllerImpl;
import eventlog.EventLogger;
import no.pririno.newsapp.core.navigation.TopLevelOnBackPressedHandler;
import no.pririno.newsapp.webpage.WebPageFragment;
import pagebinding.WebPageBinding;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.topics.data.TokenVerifier;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageViewClient extends WebViewClient {
    public final WebPageFragment fragment;
    public final TimerViewModel timerViewModel;
    public final NavigationControllerImpl linkHandler;
    public final EventLogger analytics;
    public final UriUtils config;
    public final TokenVerifier tokenVerifier;
    public final TopLevelOnBackPressedHandler backPressedHandler;
    /**
     * A mutable copy of the given list, so removing URLs here leaves the caller's list unchanged.
     */
    public final ArrayList<String> pendingUrls;
    public final SynchronizedLazyImpl allowedHosts;
    /**
     * Starts empty and is set on each history update; handleUrlLoading compares link hosts with
     * its host.
     */
    public String lastUrl;

    public WebPageViewClient(ArrayList arrayList, WebPageFragment fragment, TimerViewModel timerViewModel, NavigationControllerImpl navigationController, EventLogger eventLogger, UriUtils uriUtils, TokenVerifier tokenVerifier, TopLevelOnBackPressedHandler backPressedHandler) {
        Intrinsics.checkNotNullParameter(timerViewModel, "timerViewModel");
        this.fragment = fragment;
        this.timerViewModel = timerViewModel;
        this.linkHandler = navigationController;
        this.analytics = eventLogger;
        this.config = uriUtils;
        this.tokenVerifier = tokenVerifier;
        this.backPressedHandler = backPressedHandler;
        this.pendingUrls = (ArrayList<String>) CollectionsKt.toMutableList(arrayList);
        this.allowedHosts = new SynchronizedLazyImpl(new AllowedHostsProvider(this, 1));
        this.lastUrl = "";
    }

    // Drops the query and any trailing slashes.
    public static String normalizeUrl(String str) {
        String path = StringsKt.substringBefore(str, '?', str);
        char[] trimChars = {'/'};
        int length = path.length() - 1;
        while (length >= 0) {
            char charAt = path.charAt(length);
            boolean trimmed = false;
            int i = 0;
            while (true) {
                if (i >= 1) {
                    break;
                }
                if (charAt == trimChars[i]) {
                    trimmed = true;
                    break;
                }
                i++;
            }
            if (!trimmed) {
                return path.subSequence(0, length + 1).toString();
            }
            length--;
        }
        return "";
    }

    /**
     * Pending URLs take priority: while any remain, each history update loads the next one and
     * nothing is logged.
     */
    public final void handleHistoryUpdate(WebView webView, String url, boolean isReload) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        boolean hasPending = true;
        ArrayList<String> arrayList = this.pendingUrls;
        if (!(arrayList != null && (arrayList.isEmpty() ^ true))) {
            hasPending = false;
        }
        if (hasPending) {
            webView.loadUrl(arrayList.remove(0));
        } else if (isReload || Intrinsics.areEqual(normalizeUrl(this.lastUrl), normalizeUrl(url))) {
            this.lastUrl = url;
        } else {
            this.backPressedHandler.updateBackCallbackEnabled();
            String str = this.config.homeUrl;
            this.lastUrl = url;
            // The front page is matched on normalized URLs, but the publication page only on the
            // exact URL; every other URL is logged as an article view.
            this.analytics.dispatchEvent(Intrinsics.areEqual(normalizeUrl(str), normalizeUrl(url)) ? "SYSTEM_FRONTPAGE-SCREEN_VIEW" : Intrinsics.areEqual(this.config.publicationUrl, url) ? "SYSTEM_SPORT-PAGE-SCREEN_VIEW" : "SYSTEM_ARTICLE-SCREEN_VIEW", null);
        }
    }

    public final void handlePageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Throws if the fragment's view binding has been released, so this must only run while the
        // view exists.
        WebPageBinding binding = this.fragment.viewBinding;
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        TimerViewModel timerViewModel = this.timerViewModel;
        ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
        ((MutableLiveData) timerViewModel.loadFailed.getValue()).setValue(Boolean.FALSE);
        // Restart the page timeout.
        ((Handler) timerViewModel.handler.getValue()).postDelayed(new runnables.PageTimeoutRunnable(22, timerViewModel), timerViewModel.timeoutMillis);
    }

    /**
     * Older error callback: the error code arrives directly, and there is no main-frame check.
     */
    public final void handleError(WebView webView, int i, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        // Only a host lookup error cancels the timer and marks the load failed so a reconnect
        // reloads.
        if (i == WebViewClient.ERROR_HOST_LOOKUP) {
            TimerViewModel timerViewModel = this.timerViewModel;
            ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
            ((MutableLiveData) timerViewModel.loadFailed.getValue()).setValue(Boolean.TRUE);
        }
    }

    public final void handleRequestError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Subresource failures are ignored; only a host lookup error on the main frame counts as a
        // failed load.
        if (webResourceRequest.isForMainFrame() && webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
            TimerViewModel timerViewModel = this.timerViewModel;
            ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
            ((MutableLiveData) timerViewModel.loadFailed.getValue()).setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        handleHistoryUpdate(webView, str, isReload);
    }

    /**
     * Returns true when the app handles the link itself, and false to let the WebView load it.
     */
    public final boolean handleUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String host = webResourceRequest.getUrl().getHost();
        UriUtils uriUtils = this.config;
        // Links to the publication host leave the WebView through openSportApp, before any other
        // host check.
        if (Intrinsics.areEqual(host, uriUtils.publicationUri.getHost())) {
            Uri url = webResourceRequest.getUrl();
            this.linkHandler.openSportApp(url);
            return true;
        }
        // A link stays in the WebView when its host matches the current page's host or any host in
        // allowedHosts. For example, with lastUrl on host h, a link to h returns false.
        if (!Intrinsics.areEqual(Uri.parse(this.lastUrl).getHost(), webResourceRequest.getUrl().getHost()) && !CollectionsKt.contains((Set) this.allowedHosts.getValue(), webResourceRequest.getUrl().getHost())) {
            if (Intrinsics.areEqual(webResourceRequest.getUrl().getHost(), Uri.parse(uriUtils.aidUrl).getHost())) {
                // Links to the aid host go to OpenLinkCoroutine on a new main-dispatcher scope,
                // and the WebView load is cancelled.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenLinkCoroutine(this, webView, webResourceRequest, null));
                return true;
            }
            String uri = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            // A foreign URL containing "pushalert" is not opened externally; it falls through to
            // false, so the WebView loads it.
            if (!StringsKt.contains(uri, "pushalert", false)) {
                NavigationControllerImpl navigationController = this.linkHandler;
                Context context = webView.getContext();
                Uri url = webResourceRequest.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                navigationController.openCustomTabOrBrowser(context, url);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        handlePageFinished(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        handleError(webView, i, str, str2);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return handleUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        handleRequestError(webView, webResourceRequest, webResourceError);
    }
}
