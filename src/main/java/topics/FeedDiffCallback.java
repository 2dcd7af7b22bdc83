package topics;

import androidx.recyclerview.widget.DiffUtil;

import feed.FeedArticle;
import feed.FeedTopic;

/**
 * Wraps an int that tells the two adapters' diff setups apart: 0 for articles, 1 for the topic list.
 */
public final class FeedDiffCallback extends DiffUtil.ItemCallback {

    public final int kind;

    public FeedDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /** Rows are the same article (kind 0) or the same topic (kind 1) when their ids match. */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Any kind other than 0 is read as topics.
        if (kind == 0) {
            return ((FeedArticle) oldItem).id.equals(((FeedArticle) newItem).id);
        }
        return ((FeedTopic) oldItem).id.equals(((FeedTopic) newItem).id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on the equals of FeedArticle or FeedTopic. Without an override that is identity,
        // so every new instance counts as changed.
        return oldItem.equals(newItem);
    }
}
