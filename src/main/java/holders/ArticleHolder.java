/*
 * Base article row. bind fills the title, the topic name and a relative time from the timestamp,
 * such as "5 minutes ago", and wires the tap. Subclasses add an image or hide it.
 */
package holders;

import android.text.format.DateUtils;
import android.widget.TextView;

import base.BaseViewHolder;
import base.ItemClickListener;

import app.ui.binding.TopicFeedBinding;

import feed.FeedArticle;

/**
 * An article card: title, topic and time; a tap hands the article to the listener.
 */
public abstract class ArticleHolder extends BaseViewHolder {
    public final TopicFeedBinding binding;
    public final ItemClickListener listener;

    public ArticleHolder(TopicFeedBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void bind(FeedArticle article) {
        ((TextView) binding.fifthView).setText(article.title);
        ((TextView) binding.sixthView).setText(article.topicName);
        ((TextView) binding.fourthView).setText(DateUtils.getRelativeTimeSpanString(article.timestamp));
        // The click listener is replaced on every bind, so a recycled row always reports the
        // article it currently shows, together with the tapped view.
        itemView.setOnClickListener(view -> listener.onArticleClick(article, view));
    }
}
