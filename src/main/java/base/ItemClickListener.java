package base;

import android.view.View;

import feed.FeedArticle;

/**
 * Clicks from the feed's rows: an article card, or a row of the topic strip.
 */
public interface ItemClickListener {
    void onArticleClick(FeedArticle article, View view);

    /**
     * The Unit carries nothing, so a receiver tells rows apart only by the view.
     */
    void onClick(kotlin.Unit unit, View view);
}
