/*
 * Shows a web page from navigation arguments in a WebView, optionally behind a login redirect that
 * carries an access token, and handles back navigation, pull-to-refresh, scroll-to-top and offline
 * notices for it. onAttach registers the back handler and, on newer devices, the network monitor.
 * onCreateView inflates the binding. onViewCreated configures the WebView, works out the start URL
 * and the history list passed to WebPageViewClient, starts a subscription refresh and observes
 * topic events. onDestroyView destroys the WebView and clears the binding, so every method that
 * uses viewBinding!! must run between onCreateView and onDestroyView.
 */
package no.pririno.newsapp.webpage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import app.core2.NetworkMonitor
import app.core2.UriUtils
import eventlog.EventLogger
import config.RemoteConfigRepository
import app.topics.data.TokenVerifier
import javax.inject.Inject
import no.pririno.newsapp.api.logging.LogActor
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.core.navigation.TopLevelOnBackPressedHandler
import no.nyhetsvarsel.gd.R
import app.di.FlavorBuildConfig
import app.ui.nav.MainBinding
import app.webpage.ConnectivityObserver
import app.webpage.RefreshSubscriptionsCoroutine
import app.webpage.ScrollListener
import app.webpage.SubscribeViewModel
import app.webpage.TimerViewModel
import app.webpage.TopicEventObserver
import app.webpage.WebChromeClientImpl
import app.webpage.WebPageFragmentArgs
import app.webpage.WebPageCallbacks
import app.webpage.WebPageViewClient
import pagebinding.WebPageBinding
import base.BaseFragment
import navigation.BackNavigationHost
import app.navigation.NavigationControllerImpl

class WebPageFragment : BaseFragment() , BackNavigationHost {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use dereferences it with !!, so it
     * throws outside that span.
     */
    @JvmField
    var viewBinding: WebPageBinding? = null
    /**
     * Both clients are created in webpageInit and released in onDestroy, after the view is gone.
     */
    private var webViewClient: WebPageViewClient? = null
    private var webChromeClient: WebChromeClientImpl? = null
    /**
     * Created in onAttach and later handed to WebPageViewClient, so onAttach must run before
     * webpageInit.
     */
    lateinit var onBackPressedHandler: TopLevelOnBackPressedHandler
    private var bottomNavigationViewBinding: MainBinding? = null
    /**
     * Stays null below Android N; isNetworkAvailable then reports true.
     */
    private var networkMonitor: NetworkMonitor? = null

    @Inject
    lateinit var flavorBuildConfig: FlavorBuildConfig
    @Inject
    lateinit var uriUtils: UriUtils
    @Inject
    lateinit var loginRepository: TokenVerifier
    @Inject
    lateinit var logger: EventLogger
    @Inject
    lateinit var navigation: NavigationControllerImpl
    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    val webPageViewModel: SubscribeViewModel by viewModels { defaultViewModelProviderFactory }

    val timerViewModel: TimerViewModel by viewModels()

    val args: WebPageFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read only on first use, once the fragment has them.
     */
    private val url: String by lazy {
        args.webUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chromeClient = webChromeClient!!
        // Only the upload request is handled; a picked file reaches the chooser callback as a
        // one-element array.
        if (requestCode == UPLOAD_REQUEST_CODE) {
            // A cancelled picker answers null, so the pending file chooser is always answered.
            chromeClient.filePathCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBackPressedHandler = TopLevelOnBackPressedHandler(lifecycle, this)
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed.
        activity!!.onBackPressedDispatcher.addCallback(
            this,
            onBackPressedHandler.backCallback
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitor = NetworkMonitor(context)
            networkMonitor!!.observe(this, ConnectivityObserver(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is a process-wide static setting and is applied again on every view creation.
        WebView.setWebContentsDebuggingEnabled(false)
        viewBinding = WebPageBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // The chrome client is detached before destroy, and the binding is cleared only after
        // super.onDestroyView.
        viewBinding!!.webView.webChromeClient = null
        viewBinding!!.webView.destroy()
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewClient = null
        webChromeClient = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webpageInit()
    }

    private fun webpageInit() {
        viewBinding!!.webView.settings.javaScriptEnabled = true
        viewBinding!!.webView.settings.domStorageEnabled = true
        viewBinding!!.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        viewBinding!!.webView.settings.setSupportZoom(true)
        viewBinding!!.webView.settings.builtInZoomControls = true
        viewBinding!!.webView.settings.displayZoomControls = false

        // The default agent is read before it is overwritten, so the custom string extends it,
        // e.g. "<default> pushvarslings-app/<versionName> (android)".
        val defaultUserAgentString = viewBinding!!.webView.settings.userAgentString

        val customUserAgent = String.format(
            "%s pushvarslings-app/%s (android)", defaultUserAgentString,
            flavorBuildConfig.versionName
        )
        viewBinding!!.webView.settings.userAgentString = customUserAgent

        webChromeClient = WebChromeClientImpl(this);
        viewBinding!!.webView.webChromeClient = webChromeClient

        val remoteConfig = remoteConfig.config
        // The page gets the "pushapp" JavaScript bridge only when both remote flags are true.
        if (remoteConfig.getBoolean("is_subscription_topics_active") &&
            remoteConfig.getBoolean("show_subscribe_to_topic_dialog")
        ) {
            viewBinding!!.webView.addJavascriptInterface(
                WebPageCallbacks(this@WebPageFragment),
                "pushapp"
            )
        }

        viewBinding!!.webView.setOnScrollChangeListener(ScrollListener(this@WebPageFragment))
        viewBinding!!.swipeRefresh.setOnRefreshListener { reload() }


        // The token is fetched only while the fragment is attached to a context.
        val accessToken: String? = if (context != null) {
            loginRepository.token
        } else {
            null
        }

        // Given history [A, B, C], A is loaded and [B, C] is kept; url is then appended if A
        // differs, giving [B, C, url]. An empty list loads url and keeps nothing. A null list
        // leaves loadUrl null.
        val webOriginalHistory = ArrayList<String>()
        val webUrlHistory = args.webUrlHistory
        var loadUrl: String? = null
        if (webUrlHistory != null) {
            for (i in 1..<webUrlHistory.size) {
                webOriginalHistory.add(webUrlHistory[i])
            }
            loadUrl = if (webUrlHistory.isNotEmpty()) webUrlHistory[0] else url
        }

        // Reached only when the arguments carried no history list.
        if (loadUrl == null) {
            if (accessToken != null) {
                // Without a history list but with a token, the page loads through the login URL,
                // and requestedUrl carries the target url, encoded.
                loadUrl = StringBuilder().append(uriUtils.aidLoginUrl)
                    .append("?access_token=")
                    .append(accessToken)
                    .append("&requestedUrl=")
                    .append(Uri.encode(url)).toString()
            } else {
                loadUrl = url
            }
        }

        // Whenever a different page (a history entry or the login URL) is loaded first, the target
        // url is recorded so the view client can still reach it.
        if (loadUrl != url) {
            webOriginalHistory.add(url)
        }

        viewBinding!!.webView.loadUrl(loadUrl)

        webViewClient = WebPageViewClient(
            webOriginalHistory,
            this,
            timerViewModel,
            navigation,
            logger,
            uriUtils,
            loginRepository,
            onBackPressedHandler
        )
        viewBinding!!.webView.webViewClient = webViewClient!!
        if (args.isFromNotification) {
            logger.dispatchEvent(
                "READER_OPENED_ARTICLE_FROM_PUSH_NOTIFICATION", LogExtras.createSystemExtras(
                    actor = LogActor.User,
                    extras = NavigationControllerImpl.getLoggingExtras(arguments) ?: emptyMap()
                )
            )
        }

        // The refresh is skipped only when the last result holds more than one item; with one
        // item, an empty list or no result, it runs in viewModelScope, so it lives as long as the
        // view model rather than the view.
        val subscribeViewModel = webPageViewModel
        if (subscribeViewModel.topicsRepository.refreshAction.result.value.let {
                it != null && it.data.let { list -> list != null && list.count() > 1 }
            }) {

        } else {
            subscribeViewModel.viewModelScope.launch(
                block = RefreshSubscriptionsCoroutine(subscribeViewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }

        // One observer class serves both streams, told apart by 0 for offers and 1 for outcomes,
        // and is tied to the view lifecycle.
        webPageViewModel.subscribeOffer.observe(viewLifecycleOwner, TopicEventObserver(this, 0))
        webPageViewModel.subscribeOutcome.observe(viewLifecycleOwner, TopicEventObserver(this, 1))

    }

    override fun onResume() {
        super.onResume()
        // A failed last load triggers a reload every time the fragment resumes.
        if ((timerViewModel.loadFailed.value as MutableLiveData<*>).value == true) {
            reload()
        }
        // Each resume while offline shows a new snackbar.
        if (!isNetworkAvailable()) {
            with(viewBinding!!) {
                // The offline notice stays until it is dismissed.
                val snackbar = Snackbar.make(
                    contentView,
                    contentView.getResources().getText(R.string.internet_disconnected),
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.show()
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        // Only an explicit false counts as offline; a null monitor or a null value counts as
        // online.
        return networkMonitor?.value != false
    }

    override fun navigateBack() {
        viewBinding!!.webView.goBack()
    }

    override fun canNavigateBack(): Boolean {
        return viewBinding!!.webView.canGoBack()
    }

    fun handleBackWebView() {
        // Steps back by the current index, which lands on the first history entry, e.g. index 3
        // gives goBackOrForward(-3) and entry 0.
        viewBinding!!.webView.goBackOrForward(-viewBinding!!.webView.copyBackForwardList().currentIndex)
    }

    override fun isScrolledFromTop(): Boolean {
        return viewBinding!!.webView.scrollY > 0
    }

    fun isHomePage(): Boolean {
        return args.isHome
    }

    override fun reload() {
        // Offline, nothing happens; online, the refresh spinner is switched on before the reload
        // starts.
        if (isNetworkAvailable()) {
            with(viewBinding!!) {
                swipeRefresh.isRefreshing = true
                webView.reload()
            }
        }
    }

    override fun scrollToTop() {
        // Animates scrollY from its current value to 0 over 300 ms instead of jumping.
        val animator =
            ObjectAnimator.ofInt(viewBinding!!.webView, "scrollY", viewBinding!!.webView.scrollY, 0)
        animator.duration = 300 // Duration in milliseconds

        animator.start()
    }

    companion object {
        /**
         * The request code that onActivityResult sends on to the file chooser callback.
         */
        private const val UPLOAD_REQUEST_CODE = 106
    }
}
