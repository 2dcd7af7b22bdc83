/*
 * Reacts to each Resource by handing its data list to the articles adapter, then shows the
 * fragment's progress bar only while the status is LOADING.
 */
package app.topics;

public final class TopicFeedLoadingObserver implements androidx.lifecycle.Observer {
    public final topics.ArticlesAdapter articlesAdapter;
    public final no.pririno.newsapp.topicsfeed.TopicFeedFragment feedFragment;

    public TopicFeedLoadingObserver(topics.ArticlesAdapter articlesAdapter, no.pririno.newsapp.topicsfeed.TopicFeedFragment topicFeedFragment) {
        this.articlesAdapter = articlesAdapter;
        this.feedFragment = topicFeedFragment;
    }

    @Override
    public final void onChanged(Object result) {
        app.core2.Resource resource = (app.core2.Resource) result;
        topics.ArticlesAdapter articlesAdapter = this.articlesAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articlesAdapter, "$articlesAdapter");
        no.pririno.newsapp.topicsfeed.TopicFeedFragment topicFeedFragment = this.feedFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topicFeedFragment, "this$0");
        articlesAdapter.submitList((java.util.List) resource.data);
        app.ui.binding.TopicFeedBinding topicFeedBinding = topicFeedFragment.binding;
        // The fragment's binding must be set whenever a value arrives, or checkNotNull throws; 0
        // and 8 below are View.VISIBLE and View.GONE, so the hidden bar takes no layout space.
        kotlin.jvm.internal.Intrinsics.checkNotNull(topicFeedBinding);
        ((android.widget.ProgressBar) topicFeedBinding.fourthView).setVisibility(resource.status == app.core2.ResourceStatus.LOADING ? 0 : 8);
    }
}
