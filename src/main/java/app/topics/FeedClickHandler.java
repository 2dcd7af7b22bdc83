/*
 * Turns feed clicks into view-model actions for the fragment held in owner. Article clicks parse
 * the article URL into a Uri and pass it to the navigation controller of the matching fragment's
 * view model. Other clicks launch a coroutine in MyFeedFragment's view-model scope on the main
 * dispatcher. The kind value must match the owner's class, because each branch casts owner without
 * checking and a mismatch throws ClassCastException on the first click.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import feed.FeedArticle;
import app.navigation.NavigationControllerImpl;
import base.BaseFragment;
import base.ItemClickListener;
import feed.TopicFeedViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicFeedFragment;

/**
 * Click handler shared by the feed fragments; {@code kind} selects which click it serves.
 */
public final class FeedClickHandler implements ItemClickListener {
    /**
     * In onArticleClick, 0 means the owner is a MyFeedFragment and any other value a
     * TopicFeedFragment; in onClick, 1 selects the action that needs a Context and any other value
     * the plain one, and both onClick branches cast to MyFeedFragment.
     */
    public final int kind;
    public final BaseFragment owner;

    public FeedClickHandler(BaseFragment owner, int i) {
        super();
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onArticleClick(FeedArticle article, View view) {
        // Read before the switch because both branches navigate to it; Uri.parse builds the Uri
        // without validating the string.
        String articleUrl = article.articleUrl;
        int i = kind;
        BaseFragment owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                MyFeedFragment myFeedFragment = (MyFeedFragment) owner;
                int myFeedStability = MyFeedFragment.STABILITY;
                MyFeedViewModel myFeedViewModel = myFeedFragment.getViewModel();
                myFeedViewModel.getClass();
                Uri uri = Uri.parse(articleUrl);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                myFeedViewModel.navigation.navigateToUri(uri);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                TopicFeedFragment topicFeedFragment = (TopicFeedFragment) owner;
                int topicFeedStability = TopicFeedFragment.STABILITY;
                // Read through the fragment's lazy delegate; getValue creates the view model on
                // first access.
                TopicFeedViewModel topicFeedViewModel = (TopicFeedViewModel) topicFeedFragment.viewModelDelegate.getValue();
                topicFeedViewModel.getClass();
                Intrinsics.checkNotNullParameter(articleUrl, "articleUrl");
                Uri topicUri = Uri.parse(articleUrl);
                Intrinsics.checkNotNullExpressionValue(topicUri, "parse(...)");
                topicFeedViewModel.navigation.navigateToUri(topicUri);
                break;
        }
    }

    @Override
    public final void onClick(kotlin.Unit unit, View view) {
        int i = kind;
        BaseFragment owner = this.owner;
        switch (i) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    MyFeedFragment fragment = (MyFeedFragment) owner;
                    Context context = fragment.getContext();
                    // getContext is null while the fragment is detached from its host, and then
                    // the click does nothing and no coroutine starts.
                    if (context != null) {
                        MyFeedViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher scheduler = Dispatchers.getDefault();
                        // Launched in viewModelScope, so the work is cancelled when the view model
                        // is cleared; the action holds the Context for its whole run.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FeedActionWithContext(viewModel, context, null));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    MyFeedFragment fragment = (MyFeedFragment) owner;
                    int stability = MyFeedFragment.STABILITY;
                    MyFeedViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher scheduler = Dispatchers.getDefault();
                    // Same launch as above but with no Context, so it runs even when the fragment
                    // is detached.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FeedAction(viewModel, null));
                    return;
                }
        }
    }
}
