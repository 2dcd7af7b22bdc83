package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TopicFeedBinding;

import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicFeedFragment;

/**
 * Scroll listener of the feed lists (kind 1: my feed, 2: topic page): the toolbar is raised while
 * the list is scrolled away from its top.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object fragment;

    public FeedScrollListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kind 1 is my feed; any other kind is read as the topic page.
        TopicFeedBinding binding = kind == 1 ? ((MyFeedFragment) fragment).binding : ((TopicFeedFragment) fragment).binding;
        // With no binding there is no toolbar to raise.
        if (binding != null) {
            // canScrollVertically(-1) is true while the list is away from its top. 4dp becomes
            // pixels: at density 2.75 this is 11px.
            float elevation = recyclerView.canScrollVertically(-1) ? 4 * recyclerView.getResources().getDisplayMetrics().density : 0;
            binding.sixthView.setElevation(elevation);
        }
    }
}
