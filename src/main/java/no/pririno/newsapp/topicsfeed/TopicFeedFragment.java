/*
 * Shows the articles of one topic. onCreateView inflates the shared topic-feed layout.
 * onViewCreated sets up the toolbar through the navigation controller, attaches an ArticlesAdapter
 * without a topics list, and subscribes to the TopicFeedViewModel's topic event and loading
 * channels. The view model comes from viewModelDelegate, which builds it lazily with the factory
 * and store owner set up in the constructor. navigation, amediaSharedPreferences and logger must
 * be assigned before onViewCreated, or the checks there throw.
 */
package no.pririno.newsapp.topicsfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import topics.ArticlesAdapter;

import base.BaseFragment;

import app.ui.binding.TopicFeedBinding;

import app.topics.FeedClickHandler;
import app.topics.TopicFeedFragmentArgs;
import app.topics.TopicFeedLoadingObserver;
import feed.TopicFeedViewModel;
import app.topics.ViewModelExtrasProvider;
import app.topics.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import eventlog.EventLogger;

import app.navigation.NavigationControllerImpl;

import preferences.AmediaSharedPreferences;

import app.webpage.TopicEventObserver;

import topicfeed.TopicFeedFactory;

public final class TopicFeedFragment extends BaseFragment {
    public static final int STABILITY = 8;
    /**
     * Holds the inflated views. It is null until onCreateView, and every use checks it.
     */
    public TopicFeedBinding binding;
    public TopicFeedFactory viewModelFactory;
    public NavigationControllerImpl navigation;
    public EventLogger logger;
    public AmediaSharedPreferences amediaSharedPreferences;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TopicFeedFragmentArgs.class), new androidx.fragment.app.FragmentProducer(2, this));
    public final Lazy viewModelDelegate;

    public TopicFeedFragment() {
        app.core.DispatchLambda factoryProducer = new app.core.DispatchLambda(10, this);
        androidx.fragment.app.FragmentProducer ownerProducer = new androidx.fragment.app.FragmentProducer(3, this);
        // The view model store owner is resolved lazily on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Only producers are captured here. The view model is created on the first getValue call,
        // which happens in onViewCreated.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicFeedViewModel.class), new ViewModelStoreProvider(owner, 1), new ViewModelExtrasProvider(owner, 1), factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TopicFeedBinding.inflateTopicFeed(inflater, container);
        CoordinatorLayout root = (CoordinatorLayout) binding.rootView;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails at once if navigation was never assigned; the throw null after the call is
        // unreachable.
        final NavigationControllerImpl navigation = this.navigation;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        final TopicFeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final Toolbar toolbar = (Toolbar) binding.sixthView;
        navigation.setupToolbar(toolbar);
        // getValue on the topic event channel yields the LiveData that is observed next. Observing
        // with the view lifecycle owner ends the subscription together with the view.
        final Lazy viewModelDelegate = this.viewModelDelegate;
        ((LiveData) ((TopicFeedViewModel) viewModelDelegate.getValue()).getTopicEventChannel().getValue()).observe(this.getViewLifecycleOwner(), new TopicEventObserver(this, 2));
        // Unlike MyFeedFragment, this adapter gets the view lifecycle owner rather than the
        // fragment itself.
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final AmediaSharedPreferences amediaSharedPreferences = this.amediaSharedPreferences;
        if (amediaSharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amediaSharedPreferences");
            throw null;
        }
        final EventLogger logger = this.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        final FeedClickHandler feedClickHandler = new FeedClickHandler(this, 4);
        // The topics list adapter argument is null here, whereas MyFeedFragment may pass a
        // TopicsListAdapter.
        final ArticlesAdapter articlesAdapter = new ArticlesAdapter(viewLifecycleOwner, amediaSharedPreferences, logger, null, feedClickHandler);
        final TopicFeedBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        final RecyclerView fifthView = (RecyclerView) binding2.fifthView;
        fifthView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached to the list before the loading observer is registered with it.
        // The observer therefore only ever updates an adapter that is already on screen.
        final TopicFeedBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((RecyclerView) binding3.fifthView).setAdapter(articlesAdapter);
        ((LiveData) ((TopicFeedViewModel) viewModelDelegate.getValue()).getTopicLoadingEventChannel().getValue()).observe(this.getViewLifecycleOwner(), new TopicFeedLoadingObserver(articlesAdapter, this));
        final TopicFeedBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((RecyclerView) binding4.fifthView).addOnScrollListener(new callbacks.FeedScrollListener(2, this));
        final EventLogger logger2 = this.logger;
        if (logger2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Screen-view event, sent once per view creation.
        logger2.dispatchEvent("SYSTEM_TOPIC-PAGE-SCREEN_VIEW", null);
    }
}
