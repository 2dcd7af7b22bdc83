package callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.topics.MyFeedState;

import no.pririno.newsapp.topicsfeed.MyFeedFragment;

import topics.ArticlesAdapter;
import topics.TopicsListAdapter;

/**
 * Observer of the feed's state (kind 10): the articles go to the feed list, the topics to the
 * header strip when it is shown, and the progress bar shows while loading.
 */
public final class FeedStateCallback implements Function1 {
    public final Object feedAdapter;
    public final Object topicStripAdapter;
    public final Object fragment;
    public final int kind;

    public FeedStateCallback(Object feedAdapter, Object topicStripAdapter, Object fragment, int kind) {
        this.feedAdapter = feedAdapter;
        this.topicStripAdapter = topicStripAdapter;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Articles are submitted on every state, even while loading. The differ skips work when
        // the same list instance comes again.
        MyFeedState state = (MyFeedState) value;
        ((ArticlesAdapter) feedAdapter).submitList(state.getArticles());
        // This adapter is null when the topic strip is not shown, and then the topics are dropped.
        if (topicStripAdapter != null) {
            ((TopicsListAdapter) topicStripAdapter).submitList(state.getTopics());
        }
        MyFeedFragment feedFragment = (MyFeedFragment) fragment;
        // With no binding, the view is gone and only the lists are updated.
        if (feedFragment.binding != null) {
            // GONE rather than INVISIBLE, so the bar frees its space once loading ends.
            feedFragment.binding.fourthView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
