package s;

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
public final class g_2 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MyFeedState state = (MyFeedState) value;
        ((ArticlesAdapter) first).submitList(state.getArticles());
        if (second != null) {
            ((TopicsListAdapter) second).submitList(state.getTopics());
        }
        MyFeedFragment fragment = (MyFeedFragment) third;
        if (fragment.binding != null) {
            fragment.binding.fourthView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
