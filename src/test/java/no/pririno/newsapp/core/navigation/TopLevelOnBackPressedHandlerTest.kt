/*
 * Checks that TopLevelOnBackPressedHandler's backCallback passes a back press to the page only
 * while the page's lifecycle is RESUMED and canNavigateBack() is true. In every other case the
 * dispatcher falls through to an earlier callback that counts leaving the screen. A fake Page is
 * both the BackNavigationHost and the LifecycleOwner whose registry the handler watches. The test
 * moves that registry's state and flips canGoBack, and calls updateBackCallbackEnabled after each
 * flip because the plain flag notifies no one.
 */
package no.pririno.newsapp.core.navigation

import android.app.Application
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import navigation.BackNavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Back goes to a screen's own history (the web page's) only while it is resumed and can go back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopLevelOnBackPressedHandlerTest {
    /**
     * Counts navigateBack calls in backs so the test can tell whether a press reached the page,
     * and keeps canGoBack mutable so what canNavigateBack reports can change mid-test.
     */
    private class Page(var canGoBack: Boolean) : BackNavigationHost, LifecycleOwner {
        var backs = 0
        /**
         * A LifecycleRegistry starts at INITIALIZED; the test moves it by assigning currentState.
         */
        override val lifecycle = LifecycleRegistry(this)
        override fun canNavigateBack() = canGoBack
        override fun navigateBack() {
            backs++
        }
        override fun isScrolledFromTop() = false
        override fun scrollToTop() {}
    }

    @Test
    fun backGoesToThePageOnlyWhileResumedAndItCanGoBack() {
        val page = Page(canGoBack = true)
        val handler = TopLevelOnBackPressedHandler(page.lifecycle, page)
        val dispatcher = OnBackPressedDispatcher()
        var leftScreen = 0
        // OnBackPressedDispatcher runs only the most recently added enabled callback, so this one,
        // added first, runs only when the handler's callback is disabled; leftScreen counts those
        // fall-throughs.
        dispatcher.addCallback(object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leftScreen++
            }
        })
        dispatcher.addCallback(handler.backCallback)

        // STARTED is not RESUMED, so the press falls through: backs stays 0 and leftScreen becomes
        // 1.
        page.lifecycle.currentState = Lifecycle.State.STARTED
        dispatcher.onBackPressed()
        assertEquals(0, page.backs)
        assertEquals(1, leftScreen)

        // Once RESUMED with canGoBack true, the press reaches the page: backs becomes 1 and
        // leftScreen stays 1.
        page.lifecycle.currentState = Lifecycle.State.RESUMED
        dispatcher.onBackPressed()
        assertEquals(1, page.backs)

        page.canGoBack = false
        // With canGoBack false and the handler told to re-check, the press falls through again:
        // backs stays 1 and leftScreen becomes 2.
        handler.updateBackCallbackEnabled()
        dispatcher.onBackPressed()
        assertEquals(1, page.backs)
        assertEquals(2, leftScreen)

        page.canGoBack = true
        handler.updateBackCallbackEnabled()
        assertTrue(handler.backCallback.isEnabled)
        // DESTROYED disables the callback even though canGoBack is true again.
        page.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertFalse(handler.backCallback.isEnabled)
    }
}
