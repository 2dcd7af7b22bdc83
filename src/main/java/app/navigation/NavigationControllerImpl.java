/*
 * Routes the app's navigation. It maps tab graphs to logging screens and sends uris either into
 * the bottom-navigation tabs' NavHostFragments or out to a Custom Tab or the browser. It also
 * launches companion apps or offers to install them, and starts a PKCE login in the browser.
 * openReader and openSportApp first ask AppLauncher whether an app is installed, then fall back to
 * showInstallDialog or openCustomTabOrBrowser. fragmentManager, bottomNavigationView and
 * selectedNavHostFragment are assigned outside the constructor. Calls that read them before then
 * throw UninitializedPropertyAccessException.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsLocale;
import androidx.core.app.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.DefaultFallbackOnNavigateUpListener;
import androidx.navigation.ui.NavigateUpClickListener;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import auth.OAuthUtils;
import pagebinding.WebPageBinding;
import di.AppResources;
import dialog.InstallInfoDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import eventlog.EventLogger;
import no.pririno.newsapp.api.logging.LogScreen;
import no.pririno.newsapp.webpage.WebPageFragment;
import no.nyhetsvarsel.gd.R;
import config.RemoteConfigRepository;
import app.core2.AppLauncher;
import app.core2.UriUtils;
import app.webpage.WebPageFragmentArgs;

public final class NavigationControllerImpl {
    public static final NavigationControllerCompanion Companion = new NavigationControllerCompanion();

    public final Context context;
    public final AppLauncher eReaderAppUtils;
    /**
     * Set outside the constructor; showInstallDialog and the reader list dialog throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentManager fragmentManager;
    public final callbacks.TargetCallback startDestinationArgsFactory;
    /**
     * Index 0 is the home graph and index 1 the feed graph; isFeedSelected and
     * getNavigationIdForUri depend on this order.
     */
    public final List<Integer> navigationIds;
    public int selectedTabId;
    public final OAuthUtils oAuthUtils;
    public final EventLogger logger;
    public final AppResources resources;
    /**
     * Holds the current tab's NavHostFragment. navigateToUri tolerates an empty value, but
     * setupToolbar and the bar's reselect handler require a non-null one.
     */
    public MutableLiveData<NavHostFragment> selectedNavHostFragment;
    public final RemoteConfigRepository remoteConfig;
    public final UriUtils uriUtils;
    /**
     * Because the reference is weak, this controller alone does not keep the view from being
     * collected. After collection get returns null, isFeedSelected answers false and no tab gets
     * switched.
     */
    public WeakReference<BottomNavigationView> bottomNavigationView;

    public NavigationControllerImpl(Context context, AppResources appResources,
                                    RemoteConfigRepository remoteConfigRepository, AppLauncher eReaderAppUtils,
                                    UriUtils uriUtils, EventLogger eventLogger, OAuthUtils oAuthUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appResources, "resources");
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfig");
        Intrinsics.checkNotNullParameter(eReaderAppUtils, "eReaderAppUtils");
        Intrinsics.checkNotNullParameter(uriUtils, "uriUtils");
        Intrinsics.checkNotNullParameter(eventLogger, "logger");
        Intrinsics.checkNotNullParameter(oAuthUtils, "oAuthUtils");
        this.context = context;
        this.resources = appResources;
        this.remoteConfig = remoteConfigRepository;
        this.eReaderAppUtils = eReaderAppUtils;
        this.uriUtils = uriUtils;
        this.logger = eventLogger;
        this.oAuthUtils = oAuthUtils;
        this.navigationIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.navigation.nav_graph_home), Integer.valueOf(R.navigation.nav_graph_feed)});
        this.startDestinationArgsFactory = new callbacks.TargetCallback(11, this);
    }

    /**
     * Maps a graph or menu id to its logging screen; for example R.navigation.nav_graph_feed gives
     * MyFeed. The reader is matched by its menu item id (R.id) and the others by graph ids. Any
     * other value throws IllegalArgumentException, so callers must pass one of these four.
     */
    public static LogScreen toLoggingPage(int navigationId) {
        LogScreen logScreen;
        if (navigationId == R.navigation.nav_graph_home) {
            logScreen = LogScreen.Frontpage;
        } else if (navigationId == R.navigation.nav_graph_feed) {
            logScreen = LogScreen.MyFeed;
        } else if (navigationId == R.navigation.nav_graph_sport) {
            logScreen = LogScreen.LiveSports;
        } else if (navigationId == R.id.navigation_news_reader) {
            logScreen = LogScreen.EReader;
        } else {
            throw new IllegalArgumentException("Unimplemented navigation");
        }
        return logScreen;
    }

    // The push data that an opened notification put into the web page's arguments.
    public static Map<String, String> getLoggingExtras(Bundle arguments) {
        // Returns null both when arguments is null and when it has no logging_extras bundle, so
        // callers can't tell the two cases apart.
        Bundle extras = arguments != null ? arguments.getBundle("logging_extras") : null;
        if (extras == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        // Each value is read with getString, so a key holding a non-string value maps to null
        // instead of being skipped.
        for (String key : extras.keySet()) {
            map.put(key, extras.getString(key));
        }
        return map;
    }

    /**
     * True only when the bar's selected item id equals navigationIds[1], so the feed menu item
     * must carry the feed graph id. Returns false once the view has been collected, and throws if
     * bottomNavigationView was never set.
     */
    public final boolean isFeedSelected() {
        WeakReference<BottomNavigationView> weakReference = this.bottomNavigationView;
        if (weakReference != null) {
            BottomNavigationView bottomNav = weakReference.get();
            return bottomNav != null && bottomNav.getSelectedItemId() == this.navigationIds.get(1).intValue();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
        throw null;
    }

    /**
     * Launches the sport app when it is installed. Otherwise a null uri, as the bottom bar passes,
     * shows the install dialog, while a given uri opens in a Custom Tab or the browser without any
     * install prompt.
     */
    public final void openSportApp(Uri uri) {
        AppLauncher eReaderAppUtils = this.eReaderAppUtils;
        if (eReaderAppUtils.isInstalled("no.pririno.direktesport")) {
            eReaderAppUtils.launch("no.pririno.direktesport");
        } else if (uri == null) {
            showInstallDialog(R.string.install_sport_title, R.string.install_sport_message, "no.pririno.direktesport");
        } else {
            openCustomTabOrBrowser(this.context, uri);
        }
    }

    public final void openReader(String str) {
        // str serves as a web address when this remote boolean is true and as a package name
        // otherwise; the same AppLauncher host strings reach here in both cases.
        if (this.remoteConfig.getConfig().getBoolean("is_eavis_app_weburl")) {
            Uri parse = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            openCustomTabOrBrowser(this.context, parse);
        } else {
            AppLauncher eReaderAppUtils = this.eReaderAppUtils;
            if (eReaderAppUtils.isInstalled(str)) {
                eReaderAppUtils.launch(str);
            } else {
                showInstallDialog(R.string.install_reader_title, R.string.install_reader_message, str);
            }
        }
    }

    /**
     * Chooses an entry of navigationIds by comparing the uri's host with the hosts of
     * uriUtils.homeUri and uriUtils.publicationUri.
     */
    public final int getNavigationIdForUri(Uri uri) {
        String host = uri.getHost();
        UriUtils uriUtils = this.uriUtils;
        boolean isHomeHost = Intrinsics.areEqual(host, uriUtils.homeUri.getHost());
        return this.navigationIds.get((isHomeHost || !Intrinsics.areEqual(host, uriUtils.publicationUri.getHost())) ? 0 : 0).intValue();
    }

    /**
     * Shows a uri inside the app. On the feed tab it pushes a web page destination onto the
     * current host. On any other tab it first selects the uri's tab, then loads the uri into the
     * current page, but only when that page is a WebPageFragment; otherwise the uri is dropped.
     */
    public final void navigateToUri(Uri uri) {
        WebPageFragment webpageFragment;
        FragmentManager childFragmentManager;
        Fragment primaryFragment = null;
        boolean isSelected = false;
        // On the feed tab no tab switch happens; the page goes onto the current host's
        // NavController.
        if (isFeedSelected()) {
            LiveData<NavHostFragment> hostLiveData = this.selectedNavHostFragment;
            if (hostLiveData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
                throw null;
            }
            // If the LiveData holds no NavHostFragment yet, the uri is ignored.
            NavHostFragment navHostFragment = hostLiveData.getValue();
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                String url = uri.toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                navController.navigate(R.id.nav_graph_web_page, new WebPageFragmentArgs(url, false, 14).toBundle());
                return;
            }
            return;
        }
        int navigationIdForUri = getNavigationIdForUri(uri);
        WeakReference<BottomNavigationView> weakReference = this.bottomNavigationView;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        BottomNavigationView bottomNav = weakReference.get();
        // Selecting only when the item differs matters because setSelectedItemId on the item
        // already selected fires the reselect handler, which navigates up or reloads instead.
        if (bottomNav != null && bottomNav.getSelectedItemId() == navigationIdForUri) {
            isSelected = true;
        }
        if (!isSelected) {
            WeakReference<BottomNavigationView> weakReference2 = this.bottomNavigationView;
            if (weakReference2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                throw null;
            }
            BottomNavigationView bottomNav2 = weakReference2.get();
            if (bottomNav2 != null) {
                // Changes the selection through the bar's listeners, as a user tap would.
                bottomNav2.setSelectedItemId(navigationIdForUri);
            }
        }
        LiveData<NavHostFragment> hostLiveData2 = this.selectedNavHostFragment;
        if (hostLiveData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
        }
        NavHostFragment navHostFragment2 = hostLiveData2.getValue();
        if (!(navHostFragment2 == null || (childFragmentManager = navHostFragment2.getChildFragmentManager()) == null)) {
            primaryFragment = childFragmentManager.getPrimaryNavigationFragment();
        }
        if ((primaryFragment instanceof WebPageFragment) && (webpageFragment = (WebPageFragment) primaryFragment) != null) {
            String webURL = uri.toString();
            Intrinsics.checkNotNullExpressionValue(webURL, "toString(...)");
            WebPageBinding webPageBinding = webpageFragment.viewBinding;
            // Throws NullPointerException when the fragment's viewBinding is null.
            Intrinsics.checkNotNull(webPageBinding);
            webPageBinding.webView.loadUrl(webURL);
        }
    }

    // Opens the uri in a Custom Tab when a provider is available, otherwise in the default browser.
    public final void openCustomTabOrBrowser(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A null context, or no installed Custom Tabs provider, sends the uri to the default
        // browser. The context argument is used only for this check; both intents are started from
        // this.context.
        if (!(context != null && CustomTabsClient.getPackageName(context, null, false) != null)) {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK is required because this.context need not be an Activity; the Custom Tab
            // intent below adds it for the same reason.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context2 = this.context;
            context2.startActivity(intent);
            return;
        }
        // Builds by hand the extras that a default Custom Tabs intent carries: a session key,
        // instant apps enabled, the default share state and an Accept-Language header.
        Intent intent2 = new Intent("android.intent.action.VIEW");
        // A new intent has no extras, so this branch always runs. The session key must be present
        // for a browser to treat the intent as a Custom Tab, and a null binder means no session.
        if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
            intent2.putExtras(extras);
        }
        intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle extras2 = new Bundle();
        intent2.putExtras(extras2);
        intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The locale header is added only on API 24 and up, and never replaces an Accept-Language
        // value already in the headers bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String locale = CustomTabsLocale.getDefaultLocale();
            if (!TextUtils.isEmpty(locale)) {
                Bundle bundle = intent2.hasExtra("com.android.browser.headers") ? intent2.getBundleExtra("com.android.browser.headers") : new Bundle();
                if (!bundle.containsKey("Accept-Language")) {
                    bundle.putString("Accept-Language", locale);
                    intent2.putExtra("com.android.browser.headers", bundle);
                }
            }
        }
        Intent customTabIntent = intent2;
        Intrinsics.checkNotNullExpressionValue(customTabIntent, "intent");
        customTabIntent.setData(uri);
        customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context3 = this.context;
        context3.startActivity(customTabIntent);
        return;
    }

    // PKCE login: random code verifier, SHA-256 code challenge.
    public final void startLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OAuthUtils oAuthUtils = this.oAuthUtils;
        String redirectUri = oAuthUtils.redirectUri();
        SecureRandom secureRandom = new SecureRandom();
        // The verifier starts as oAuthUtils.codeVerifierLength random bytes; for example, 32 bytes
        // encode to 44 Base64 characters, or 43 with padding dropped.
        byte[] bytes = new byte[oAuthUtils.codeVerifierLength];
        secureRandom.nextBytes(bytes);
        int flags = oAuthUtils.base64Flags;
        String codeVerifier = Base64.encodeToString(bytes, flags);
        Intrinsics.checkNotNullExpressionValue(codeVerifier, "encodeToString(...)");
        // Stored on oAuthUtils so it outlives this call; only its SHA-256 hash goes out with the
        // request.
        oAuthUtils.codeVerifier = codeVerifier;
        // The challenge hashes the encoded verifier text as UTF-8 bytes, not the raw random bytes.
        byte[] bytes2 = codeVerifier.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNull(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new RuntimeException("SHA-256 algorithm is not available", e);
        }
        messageDigest.update(bytes2, 0, bytes2.length);
        // Encoded with the same flags as the verifier.
        String challengeVerifier = Base64.encodeToString(messageDigest.digest(), flags);
        Intrinsics.checkNotNullExpressionValue(challengeVerifier, "encodeToString(...)");
        // The parameters are joined into the query as they are, without percent-encoding, so
        // redirectUri and the encoded challenge go out exactly as produced; state and site_key are
        // fixed literals.
        Uri parse = Uri.parse("https://auth.example/api/v1/authorize?redirect_uri=" + redirectUri + "&state=" + ((Object) "123") + "&code_challenge=" + challengeVerifier + "&code_challenge_method=S256&site_key=" + ((Object) "YOUR_SITE_KEY"));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        openCustomTabOrBrowser(context, parse);
    }

    /**
     * Shows an InstallInfoDialog with the given title and message. Every caller, the sport prompt
     * included, gets the button labels from the reader install strings, and str becomes the
     * package for the listener's store link.
     */
    public final void showInstallDialog(int titleId, int messageId, String str) {
        AppResources appResources = this.resources;
        appResources.res.getClass();
        InstallInfoDialog installInfoDialog = new InstallInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("title", titleId);
        bundle.putInt("icon", R.mipmap.ic_launcher);
        bundle.putInt("message", messageId);
        bundle.putInt("button_yes_text", R.string.install_reader_button_positive);
        bundle.putInt("button_no_text", R.string.install_reader_button_negative);
        installInfoDialog.setArguments(bundle);
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            // show only commits a fragment transaction, so the listener set right after it is in
            // place before any button can be pressed.
            installInfoDialog.show(fragmentManager, "install_info_dialog");
            installInfoDialog.listener = new InstallDialogListener(this, str, installInfoDialog);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
        throw null;
    }

    /**
     * Links the toolbar to the current tab's NavController so that it follows destination changes
     * and routes navigation-icon clicks to NavigateUpClickListener. Only the graph's start
     * destination counts as top level.
     */
    public final void setupToolbar(Toolbar toolbar) {
        LiveData<NavHostFragment> hostLiveData = this.selectedNavHostFragment;
        if (hostLiveData != null) {
            Object value = hostLiveData.getValue();
            // Throws when the LiveData holds no NavHostFragment yet, so this must run after a tab
            // host exists.
            Intrinsics.checkNotNull(value);
            NavController navController = ((NavHostFragment) value).getNavController();
            NavGraph graph = navController.getGraph();
            HashSet hashSet = new HashSet();
            hashSet.add(Integer.valueOf(NavGraph.findStartDestination(graph).getId()));
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration(hashSet, new DefaultFallbackOnNavigateUpListener());
            ToolbarOnDestinationChangedListener destinationListener = new ToolbarOnDestinationChangedListener(toolbar, appBarConfiguration);
            // Each call adds another listener to the NavController, so calling this twice for one
            // controller stacks two listeners.
            navController.addOnDestinationChangedListener(destinationListener);
            toolbar.setNavigationOnClickListener(new NavigateUpClickListener(navController, 0, appBarConfiguration));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
        throw null;
    }
}
