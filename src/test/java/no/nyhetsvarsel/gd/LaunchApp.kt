package no.nyhetsvarsel.gd

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.json.JSONObject
import com.google.firebase.remoteconfig.internal.ConfigContainer
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The host's part of "run the app" (./run-app.sh): checks that the manifest's application and
 * launcher activity are in the build, starts the stand-in server (its URL is the setting the app
 * reads), then starts the app in Robolectric, plays the steps and after each step writes
 * target/run/NN-step.png and prints the visible texts and what the stand-ins recorded.
 * Not part of the normal test run (excluded in the pom).
 *   steps (separated by ';'):  tap:<view id name>  text:<visible text>  back  intent:<url>
 *   push:<key>=<value>,...  notification  browser  network:off|on  js:<method>:<args>  link:<url>  wait:<ms>
 *   restart   (the activity is closed and the launcher activity started again)
 *   notifications:off|on   (the system's switch for the app's notifications)
 *   text:<t> also clicks compose content (text:<a>><t>: the first t after an a)
 *   install:<package>  uninstall:<package>   (the package manager then has that app, with a launcher activity, or not)
 *   config:<key>=<value>   (the Remote Config backend's part: an active value, then the activity is recreated)
 * Robolectric's WebView loads nothing, so the host also plays the web engine: a URL the page loads is
 * reported to its WebViewClient as visited and finished, and link:<url> is the page following a link.
 *   ({server} in a step stands for the stand-in server's base URL)
 */
class LaunchApp {
    /**
     * The outer test only checks the build, then runs Host through JUnitCore, so Robolectric loads
     * the app only after the check below has found its classes.
     */
    @Test
    fun run() {
        val manifest = File("src/main/AndroidManifest.xml").readText()
        // The first <application> tag that has android:name gives the application class; the !!
        // fails the run if the manifest has none.
        val application = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        // The first activity whose intent-filter mentions LAUNCHER before its closing tag. The
        // lookahead keeps the match inside one filter, and DOT_MATCHES_ALL lets it span lines.
        val launcher = Regex("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>(?:(?!</intent-filter>).)*LAUNCHER",
            RegexOption.DOT_MATCHES_ALL).find(manifest)!!.groupValues[1]
        // If either class can't be loaded, the app isn't compiled yet; the run prints this and
        // returns, so the test passes rather than failing.
        val missing = listOf(application, launcher).filter { runCatching { Class.forName(it) }.isFailure }
        if (missing.isNotEmpty()) {
            println("[run] not in the build yet, so the app can't start: ${missing.joinToString(", ")}")
            return
        }
        // Host's failures are printed with their traces, then fail this test through the assert.
        val result = JUnitCore.runClasses(Host::class.java)
        result.failures.forEach { println("[run] FAILED: ${it.trace}") }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    class Host {
        /**
         * Screenshots go to the run.dir property, target/run by default; mkdirs creates the folder
         * on first use.
         */
        private val out = File(System.getProperty("run.dir", "target/run")).apply { mkdirs() }
        private var shot = 0
        /**
         * Count of ShadowLog entries already printed; report prints only the entries after it.
         */
        private var logsSeen = 0
        /**
         * Notification count at the last report; push waits until the count grows past it.
         */
        private var notificationsSeen = 0
        /**
         * Keyed by identity, not equals, so two equal notifications posted separately are each
         * printed once.
         */
        private val shownNotifications: MutableSet<android.app.Notification> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())
        private var lastBrowserUrl: Uri? = null
        /**
         * The last URL reported as finished for each web view, so a page's callbacks run once per
         * new page.
         */
        private val pagesSeen = HashMap<WebView, String?>()
        /**
         * The last lastLoadedUrl taken into each web view's history, so one load is pushed only
         * once.
         */
        private val loadsSeen = HashMap<WebView, String?>()
        private lateinit var controller: ActivityController<out Activity>

        companion object {
            const val MEASUREMENT = "com.google.android.gms.measurement.AppMeasurementService"
            lateinit var server: StandInServer

            @BeforeClass
            @JvmStatic
            fun startServer() {
                // One server serves the whole class; its baseUrl replaces {server} in the steps.
                server = StandInServer.start()
            }

            @AfterClass
            @JvmStatic
            fun stopServer() = server.stop()
        }

        @Test
        fun run() {
            ShadowLog.setupLogging()
            val app = RuntimeEnvironment.getApplication()
            // The !! means the app must have a launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val main = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            // Bound before setup, so a bind made during the activity's onCreate already gets the
            // binder.
            bindMeasurementService()
            controller = Robolectric.buildActivity(main, launch).setup()
            idle()
            report("start")
            // Steps come from launch.steps. Empty entries between ';' are dropped, so an empty
            // property only reports "start" as shot 00.
            for (step in System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                // The appended "" lets a step without ':' still split into two parts. For example,
                // "wait:500" gives ("wait", "500") and "back" gives ("back", "").
                val (verb, arg) = (step.replace("{server}", server.baseUrl).split(':', limit = 2) + "").let { it[0] to it[1] }
                val activity = controller.get()
                when (verb) {
                    "tap" -> tapId(activity, arg)
                    "text" -> roots(activity).firstNotNullOfOrNull { findText(it, arg) }?.let { clickable(it).performClick() } ?: composeClick(activity.window.decorView, arg)
                    "back" -> {
                        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                        // the host takes a finishing activity off the screen, as a phone does
                        if (activity.isFinishing) controller.pause().stop()
                    }
                    "intent" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                    "push" -> push(arg)
                    "notification" -> openNotification()
                    "browser" -> browser()
                    "network" -> network(arg == "on")
                    "js" -> js(activity, arg)
                    "link" -> link(activity, arg)
                    "install" -> install(arg)
                    "uninstall" -> shadowOf(activity.packageManager).removePackage(arg)
                    "config" -> config(arg)
                    "notifications" -> shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(arg == "on")
                    "restart" -> {
                        // The old activity is destroyed and its work idled before the new one is
                        // built from the same launch intent.
                        controller.pause().stop().destroy()
                        idle()
                        controller = Robolectric.buildActivity(main, launch).setup()
                    }
                    "wait" -> {
                        // real time for replies from other threads, and the app's clock moves on as much
                        val end = System.currentTimeMillis() + arg.toLong()
                        // Wall-clock waiting lets replies from other threads arrive. The idleFor
                        // below then moves the looper's clock by the same amount, so delayed posts
                        // fire.
                        while (System.currentTimeMillis() < end) {
                            Thread.sleep(50)
                            idle()
                        }
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                    }
                    else -> error("unknown step '$step'")
                }
                // Every step ends with an idle and a report, so shot NN is step NN, counting
                // "start" as 00.
                idle()
                report(step)
            }
        }

        /** As Android would, answers the app's bind of the measurement stand-in (the service its Firebase events go to). */
        private fun bindMeasurementService() {
            // Without the measurement service class on the classpath, no bind is answered.
            val service = runCatching { Class.forName(MEASUREMENT).asSubclass(Service::class.java) }.getOrNull() ?: return
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent().setClassName(app, MEASUREMENT)
            // setupService creates the service; the binder from onBind is handed back to every
            // bindService for this intent.
            val binder: IBinder? = Robolectric.setupService(service).onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service), binder)
        }

        /** Installs an app with a launcher activity, as the store would. */
        private fun install(name: String) {
            val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            // A package with only its name. The lines after it give it a MAIN/LAUNCHER activity
            // "<name>.Main", so launch-intent queries find it.
            pm.installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
            val main = ComponentName(name, "$name.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }

        /** As the Remote Config backend: an active value for key=value; the recreated activity reads it. */
        private fun config(arg: String) {
            // Writes into the active cache, as if a value had been fetched and activated; existing
            // active values stay.
            val active = FirebaseRemoteConfig.getInstance().parameterReader.activeCache
            val values = active.snapshot?.values ?: JSONObject()
            // Splits at the first '=': "a=b=c" sets "a" to "b=c". Without any '=', both key and
            // value are the whole argument.
            active.put(ConfigContainer(values.put(arg.substringBefore('='), arg.substringAfter('='))))
            // The recreated activity reads the new value.
            controller.recreate()
        }

        private fun tapId(activity: Activity, name: String) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // getIdentifier returns 0 for an unknown name; this fails the step with that name.
            require(id != 0) { "no id '$name'" }
            (activity.findViewById<View>(id) ?: error("no view '$name' on screen")).performClick()
        }

        /** Delivers an FCM message with this data to the manifest's messaging service. */
        private fun push(data: String) {
            val manifest = File("src/main/AndroidManifest.xml").readText()
            // The messaging service is the first service whose first intent-filter action is
            // MESSAGING_EVENT.
            val name = Regex("<service[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"com.google.firebase.MESSAGING_EVENT\"")
                .find(manifest)!!.groupValues[1]
            val intent = Intent("com.google.firebase.MESSAGING_EVENT")
            // Parts without '=' are dropped and every value is a string. For example,
            // "title=Hei,body" sets only title.
            data.split(',').filter { '=' in it }.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
            Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().startCommand(0, 1)
            // The picture is fetched off the main thread; the notification follows on the main looper.
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            // Waits up to 10 s for a notification beyond the count at the last report. If none
            // comes, the step goes on and the report shows none.
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(manager).allNotifications.size <= notificationsSeen && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
        }

        /** Opens the last posted notification's content intent, as a tap on it does. */
        private fun openNotification() {
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            val notification = shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification posted")
            // The last intent saved in the content PendingIntent is the one a tap sends; its
            // component names the activity to start.
            val intent = shadowOf(notification.contentIntent).savedIntents.last()
            val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // The current activity is paused and stopped, not destroyed, as when another activity
            // comes to the front.
            controller.pause().stop()
            controller = Robolectric.buildActivity(activity, intent).setup()
        }

        /** As the browser: opens the last custom-tab or browser URL at the stand-in server and hands its redirect to the app. */
        private fun browser() {
            // Set in report from the last started ACTION_VIEW that had data.
            val url = lastBrowserUrl ?: error("no custom tab or browser opened")
            val base = Uri.parse(server.baseUrl)
            val atServer = url.buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build()
            val connection = URL(atServer.toString()).openConnection() as HttpURLConnection
            // The redirect is not followed: its Location is what the browser hands back to the
            // app.
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location") ?: error("no redirect from $atServer (${connection.responseCode})")
            connection.disconnect()
            println("[run]   browser: $atServer -> $location")
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
        }

        @Suppress("DEPRECATION")
        private fun network(on: Boolean) {
            val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val state = if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            val detailed = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
            // Read before the info changes. The callbacks below need an active network to exist,
            // because of the !!.
            val network = manager.activeNetwork
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
            shadowOf(manager).networkCallbacks.forEach { if (on) it.onAvailable(network!!) else it.onLost(network!!) }
            // 1.5 s of looper time, for the app's delayed reactions to the change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        }

        /** The page calls the "pushapp" bridge: js:<method>:<arg>,<arg>... (string arguments). */
        private fun js(activity: Activity, arg: String) {
            val method = arg.substringBefore(':')
            // "js:method" with no second ':' gives no arguments; empty parts are dropped, so
            // "a,,b" is two arguments.
            val args = arg.substringAfter(':', "").split(',').filter { it.isNotEmpty() }
            val webView = findWebView(activity.window.decorView) ?: error("no web view on screen")
            val bridge = shadowOf(webView).getJavascriptInterface("pushapp") ?: error("no pushapp bridge on the web view")
            // Calls the first public method with that name and that argument count.
            bridge.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(bridge, *args.toTypedArray())
            // The bridge's work runs in coroutines: let them reach the main looper.
            val deadline = System.currentTimeMillis() + 2_000
            // Always waits the full 2 s, whatever the call did.
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
        }

        /** The page follows a link: its WebViewClient decides whether the web view loads it. */
        private fun link(activity: Activity, url: String) {
            val webView = findWebView(activity.window.decorView) ?: error("no web view on screen")
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders(): Map<String, String> = emptyMap()
            }
            // true means the app took the link itself; only false leads to a load in the web view.
            if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)) webView.loadUrl(url)
        }

        /** As the web engine: each newly loaded URL of a web view on screen is visited and finished. */
        private fun pumpWebViews(v: View) {
            // Hidden web views and hidden subtrees are not pumped.
            if (v.visibility != View.VISIBLE) return
            if (v is WebView) {
                // a new load joins the history; the history's current page (also after going back) is shown
                val loaded = shadowOf(v).lastLoadedUrl
                if (loaded != null && loaded != loadsSeen[v]) {
                    loadsSeen[v] = loaded
                    // Not pushed when it is already the current item, so going back doesn't add it
                    // again.
                    if (v.copyBackForwardList().currentItem?.url != loaded) shadowOf(v).pushEntryToHistory(loaded)
                }
                val url = v.copyBackForwardList().currentItem?.url
                val client = shadowOf(v).webViewClient
                // Reported once per new current URL. The recursion after idle handles a load
                // started from onPageFinished.
                if (url != null && url != pagesSeen[v] && client != null) {
                    pagesSeen[v] = url
                    client.doUpdateVisitedHistory(v, url, false)
                    client.onPageFinished(v, url)
                    idle()
                    pumpWebViews(v)
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) pumpWebViews(v.getChildAt(i))
        }

        /** The activity's window, and before it a dialog showing over it. */
        private fun roots(activity: Activity): List<View> =
            listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

        private fun findText(v: View, text: String): View? {
            if (v is TextView && v.text.toString() == text) return v
            // Depth-first; the first matching TextView wins.
            if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Compose content: its semantics nodes in drawing order (a host's accessibility view of it). */
        private var channelsSeen = listOf<String>()

        private fun composeNodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
            if (v.visibility != View.VISIBLE) return out
            // A compose root: its unmerged tree is added depth-first, each parent before its
            // children.
            if (v is ViewRootForTest) {
                fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
                add(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) composeNodes(v.getChildAt(i), out)
            return out
        }

        private fun composeText(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

        /** text:<t> on compose content clicks the first node showing t; text:<a>><t> the first showing t after one showing a. */
        private fun composeClick(root: View, arg: String) {
            // the app's background work (network, database) runs on real threads: give it up to 10 s to show the node
            val deadline = System.currentTimeMillis() + 10_000
            // The text waited for is the part after '>', or the whole argument when there is no
            // '>'.
            while (composeNodes(root).none { composeText(it) == arg.substringAfter('>') } && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                idle()
            }
            val nodes = composeNodes(root)
            // The anchor's index, or -1 when it isn't shown; maxOf clamps -1 to 0, so the search
            // then starts at the top.
            val after = if ('>' in arg) nodes.indexOfFirst { composeText(it) == arg.substringBefore('>') } else 0
            val target = arg.substringAfter('>')
            var n: SemanticsNode? = nodes.drop(maxOf(after, 0)).firstOrNull { composeText(it) == target } ?: error("no view with text '$arg'")
            // Climbs to the nearest node with OnClick, as a tap on merged content would.
            while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
            n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: error("'$arg' is not clickable")
        }

        private fun findWebView(v: View): WebView? {
            if (v.visibility != View.VISIBLE) return null
            if (v is WebView) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) findWebView(v.getChildAt(i))?.let { return it }
            return null
        }

        private fun clickable(v: View): View {
            var x: View = v
            // Climbs to the nearest clickable ancestor; if there is none, the original view is
            // clicked.
            while (!x.isClickable && x.parent is View) x = x.parent as View
            return if (x.isClickable) x else v
        }

        private fun idle() {
            shadowOf(Looper.getMainLooper()).idle()
            // Web views are pumped only once an activity exists; idle also runs before the first
            // setup.
            if (::controller.isInitialized) pumpWebViews(controller.get().window.decorView)
        }

        private fun report(label: String) {
            val activity = controller.get()
            val root = activity.window.decorView
            // Needs a laid-out window, because createBitmap rejects a zero width or height.
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            // Two-digit shot number, then the label with each run of other characters turned into
            // '_'. For example, "tap:login" as shot 3 gives 03-tap_login.png.
            val f = File(out, "%02d-%s.png".format(shot++, label.replace(Regex("[^A-Za-z0-9]+"), "_")))
            FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            roots(activity).forEach { walk(it) }
            for (n in composeNodes(root)) {
                // The parent's toggle state is appended, for example "Kultur[On]".
                composeText(n)?.let { t -> texts += t + (n.parent?.config?.getOrNull(SemanticsProperties.ToggleableState)?.let { "[$it]" } ?: "") }
            }
            println("[run] $label -> ${f.path}\n[run]   texts: ${texts.joinToString(" | ")}")
            findWebView(root)?.let { println("[run]   web page: ${it.copyBackForwardList().currentItem?.url ?: shadowOf(it).lastLoadedUrl}") }
            val app = RuntimeEnvironment.getApplication()
            // Drains every started activity. An ACTION_VIEW with data is remembered for the
            // browser step.
            while (true) {
                val started = shadowOf(app).nextStartedActivity ?: break
                if (started.action == Intent.ACTION_VIEW && started.data != null) lastBrowserUrl = started.data
                println("[run]   started: ${started.action} ${started.data ?: ""} ${started.component?.className ?: ""}".trimEnd())
            }
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            // add is false for a notification already printed, so only new ones are shown.
            notifications.filter { shownNotifications.add(it) }.forEach { n ->
                val picture = if (n.extras.containsKey("android.picture")) " with picture" else ""
                println("[run]   notification: ${n.extras.getCharSequence("android.title")} | ${n.extras.getCharSequence("android.text")} (channel ${n.channelId})$picture")
            }
            notificationsSeen = notifications.size
            val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.sorted()
            if (channels != channelsSeen) println("[run]   notification channels: ${channels.joinToString(", ")}")
            channelsSeen = channels
            val logs = ShadowLog.getLogs()
            // Only StandIn-tagged entries written since the last report are printed.
            logs.drop(logsSeen).filter { it.tag.startsWith("StandIn") }.forEach { println("[run]   ${it.tag}: ${it.msg}") }
            logsSeen = logs.size
            server.drainLog().forEach { println("[run]   $it") }
        }
    }
}
