/*
 * Runs MainActivity against a StandInServer started for each test, after signing a reader in and
 * storing topic subscriptions with the app's own clients. signInFollowing reads an authorization
 * code from the server's redirect, trades it for a token, saves the token and sends the
 * subscriptions over GraphQL. openFeed then launches the app and selects the feed tab. Loading is
 * asynchronous, so settle polls the main looper until a condition holds. page, titles, find and
 * tap reach into the feed tab's current fragment and its list to read and drive the screen.
 */
package no.pririno.newsapp.topicsfeed

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.FlavorBuildConfig
import app.store.LocalStore
import app.topics.ItemArticlesRefresh
import app.topics2.TopicApiModel
import app.topics2.TopicSubscriptionClient
import auth.AccessTokenManager
import com.apollographql.apollo3.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import feed.FeedArticle
import kotlinx.coroutines.runBlocking
import no.nyhetsvarsel.gd.R
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.webpage.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import topics.ArticlesAdapter
import java.net.HttpURLConnection
import java.net.URL

/** My feed and the topic page of a signed-in reader whose subscriptions the stand-in server stores. */
@RunWith(RobolectricTestRunner::class)
class MyFeedTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop()
     * shuts it down afterwards.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** Signs in at the stand-in as LoginTest does (token saved) and stores [topics] as the reader's subscriptions. */
    private fun signInFollowing(vararg topics: Pair<String, String>) = runBlocking {
        val authorize = URL(server.baseUrl + "api/v1/authorize?redirect_uri=x&state=123").openConnection() as HttpURLConnection
        // With redirects off, the authorize response's Location header can be read directly, and
        // its code query parameter is the authorization code.
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!
        val tokens = AccessTokenManager(app, FlavorBuildConfig(app))
        // The code is exchanged using client id c and secret s, and the returned access token is
        // saved.
        val token = tokens.requestAccessToken(code, "c", "s")!!.access_token
        tokens.saveAccessToken(token)
        // Each pair becomes a TopicApiModel of id and name, and the list is sent with the token
        // under the two fixed identifiers passed first.
        TopicSubscriptionClient(ApolloClient.Builder().serverUrl(server.baseUrl + "graphql").build(), LocalStore(app))
            .updateSubscriptions("gudbrd", "7d3f1c2a-5b8e-4f60-9a1d-2c4e6b8f0a13", topics.map { TopicApiModel(it.first, it.second, null, "tag", false, true) }, token)
    }

    /** Lets the coroutines' network and database work come back to the main looper. */
    private fun settle(until: () -> Boolean) {
        // Gives up silently after 10 seconds, so any failure shows up in the assertion that
        // follows.
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openFeed(): ActivityController<MainActivity> {
        // setup() takes the activity through create, start and resume to visible, started by the
        // launcher intent the system would use.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Setting selectedItemId switches tabs as a tap would; the menu item ids are the
        // navigation graph ids.
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.navigation.nav_graph_feed
        return controller
    }

    /**
     * Each tab's NavHostFragment is tagged bottomNavigation# plus its graph id, and its primary
     * navigation fragment is the screen on top of that tab.
     */
    private fun page(activity: MainActivity) = (activity.supportFragmentManager
        .findFragmentByTag("bottomNavigation#${R.navigation.nav_graph_feed}") as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the adapter's current diffed list instead of the views, so rows off screen count too;
     * a row that is not a FeedArticle makes the cast throw.
     */
    private fun titles(list: View) = ((list as RecyclerView).adapter as ArticlesAdapter).differ.currentList.map { (it as FeedArticle).title }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(view: View) {
        var v = view
        // The matched TextView need not be clickable itself, so the click goes to its nearest
        // clickable ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun theFeedShowsTheArticlesOfTheSubscribedTopicsNewestFirst() {
        // Two topics are followed, and the expected five titles are the articles of both, newest
        // first.
        signInFollowing("t-kultur" to "Kultur", "e1" to "Viktige Nyheter")
        val activity = openFeed().get()
        val list = (page(activity) as MyFeedFragment).binding.fifthView as RecyclerView
        // Waits for all five rows before the order is compared.
        settle { titles(list).size == 5 }
        assertEquals(listOf("Stengt vei etter ras ved Lillehammer", "Kommunestyret vedtok nytt budsjett", "Festivalen får ny sjef",
            "Ny skole åpner etter sommeren", "Klubben henter ny trener"), titles(list))

        // reselecting the tab scrolls the list back to the top
        list.scrollBy(0, 600)
        assertTrue(list.computeVerticalScrollOffset() > 0)
        // Selecting the already selected tab is a reselect; idleFor moves the looper clock two
        // seconds on so delayed work such as the scroll back can run.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.navigation.nav_graph_feed
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test
    fun aStripTopicOpensItsPageWithItsNameAndArticles() {
        signInFollowing("t-kultur" to "Kultur")
        val activity = openFeed().get()
        // Waits until the Kultur article is shown before tapping the strip's Kultur topic.
        settle { find(activity.window.decorView, "Festivalen får ny sjef") != null }
        tap(find(activity.window.decorView, "Kultur")!!)
        val topicPage = { page(activity) as? TopicFeedFragment }
        // The topic page counts as ready only once it has rows and its toolbar has a title, and
        // both arrive asynchronously.
        settle { topicPage()?.let { titles(it.binding.fifthView).isNotEmpty() && (it.binding.sixthView as Toolbar).title != null } == true }
        assertEquals(listOf("Festivalen får ny sjef"), titles(topicPage()!!.binding.fifthView))
        assertEquals("Kultur", (topicPage()!!.binding.sixthView as Toolbar).title.toString())
        // The server's log must show that the topic page asked for the articles of t-kultur.
        assertTrue(server.drainLog().any { it.contains("articles topic_ids=t-kultur") })

        // its article opens in the web page inside the tab
        tap(find(topicPage()!!.binding.fifthView, "Festivalen får ny sjef")!!)
        settle { page(activity) is WebPageFragment }
        // (signed in, through the account's auto-login)
        assertTrue(shadowOf((page(activity) as WebPageFragment).viewBinding!!.webView).lastLoadedUrl.endsWith("requestedUrl=" + Uri.encode("https://www.news.example/kultur/a104")))
    }

    @Test
    fun refreshingFromOneStripTopicFetchesTheArticlesOfEveryTopic() {
        signInFollowing("t-kultur" to "Kultur", "e1" to "Viktige Nyheter")
        val model = (page(openFeed().get()) as MyFeedFragment).viewModel
        settle { model.content.value!!.topics.size == 2 && !model.content.value!!.isLoading }
        // Once both topics are loaded and loading has ended, running the refresh item of only the
        // first topic still leaves five articles, the count for both topics together.
        runBlocking { ItemArticlesRefresh(model, model.content.value!!.topics[0]).run() }
        assertEquals(5, model.content.value!!.articles.size)
    }

    @Test
    fun theFeedStartedAgainKeepsOneLoadingObserver() {
        val controller = openFeed()
        val loading = (page(controller.get()) as MyFeedFragment).viewModel.loading
        // A stop and start cycle must not add an observer: LiveData's private mObservers map is
        // read by reflection and must hold exactly one.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(loading) as SafeIterableMap<*, *>
        assertEquals(1, observers.size())
    }
}
