/*
 * Checks the feed's view pieces without an activity: the TopicFeedBinding screen and card layouts,
 * the ArticleNoImageHolder that binds a FeedArticle and reports taps, and FeedDiffCallback's item
 * and content checks. The application context gets the app theme first, so the layouts inflate
 * with its attributes.
 */
package topics

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TopicFeedBinding
import base.ItemClickListener
import feed.FeedArticle
import feed.FeedTopic
import holders.ArticleNoImageHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedRowsTest {
    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(no.nyhetsvarsel.gd.R.style.AppTheme) }
    /**
     * One article with id a1, title Kampen and topic name Fotball, which the later checks compare
     * against.
     */
    private val article = FeedArticle("a1", "Kampen", 1_700_000_000_000L, null, "https://example.org/a1", false, 1, "t1", "Fotball")

    @Test
    fun feedScreenLayoutFillsEveryBindingSlot() {
        val binding = TopicFeedBinding.inflateTopicFeed(LayoutInflater.from(context), null)
        listOf(binding.secondView, binding.thirdView, binding.fourthView, binding.fifthView, binding.sixthView).forEach { assertNotNull(it) }
        // The fourth slot of the screen layout starts hidden.
        assertEquals(View.GONE, binding.fourthView.visibility)
    }

    @Test
    fun articleCardShowsTheArticleAndHandsATapToTheListener() {
        // The card is inflated into a RecyclerView parent that has a layout manager, as rows in a
        // real list are.
        val parent = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        var tapped: FeedArticle? = null
        val holder = ArticleNoImageHolder(
            TopicFeedBinding.inflateArticleCard(LayoutInflater.from(context), parent),
            object : ItemClickListener {
                // Only the article callback records the tap; the other callback has nothing to do
                // here.
                override fun onArticleClick(article: FeedArticle, view: View) { tapped = article }
                override fun onClick(unit: Unit, view: View) {}
            },
        )
        holder.bind(article)
        assertEquals("Kampen", (holder.binding.fifthView as TextView).text.toString())
        assertEquals("Fotball", (holder.binding.sixthView as TextView).text.toString())
        // Binding puts the title and the topic name in the fifth and sixth slots and hides the
        // third in this image-less holder.
        assertEquals(View.GONE, holder.binding.thirdView.visibility)
        holder.itemView.performClick()
        // A click on the whole row hands the very same FeedArticle object to the listener.
        assertSame(article, tapped)
    }

    @Test
    fun diffTreatsRowsWithTheSameIdAsOneItemWhoseContentMayChange() {
        val edited = FeedArticle("a1", "Kampen er slutt", article.timestamp, null, article.articleUrl, false, 1, "t1", "Fotball")
        assertTrue(FeedDiffCallback(0).areItemsTheSame(article, edited))
        // Same id a1 with a new title counts as the same item with changed content, so a list
        // update redraws the row instead of replacing it.
        assertFalse(FeedDiffCallback(0).areContentsTheSame(article, edited))
        val topic = FeedTopic("t1", "Fotball", null, "src", true, false, null)
        // Given two FeedTopics that differ only in id, FeedDiffCallback(1) reports different
        // items.
        assertFalse(FeedDiffCallback(1).areItemsTheSame(topic, FeedTopic("t2", "Fotball", null, "src", true, false, null)))
    }
}
