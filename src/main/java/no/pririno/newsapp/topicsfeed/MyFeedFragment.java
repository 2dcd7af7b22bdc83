/*
 * Shows the personal article feed. onCreateView inflates the shared topic-feed layout;
 * onViewCreated sets the toolbar and title, builds an ArticlesAdapter for the RecyclerView and
 * subscribes it to MyFeedViewModel's content and loading LiveData. The view model is created
 * lazily through viewModelDelegate on the first getViewModel call, using the factory producer and
 * store owner wired in the constructor. remoteConfig, amediaSharedPreferences and logger must be
 * assigned before onViewCreated, or the checks there throw. Of the BackNavigationHost hooks, only
 * the scroll ones act, by reading or moving the RecyclerView.
 */
package no.pririno.newsapp.topicsfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import topics.ArticlesAdapter;
import topics.TopicsListAdapter;

import base.BaseFragment;

import app.ui.binding.TopicFeedBinding;

import app.topics.FeedClickHandler;
import feed.FeedComposables;
import app.topics.MyFeedViewModel;
import app.topics.ViewModelExtrasProvider;
import app.topics.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import eventlog.EventLogger;

import navigation.BackNavigationHost;

import observers.ObserverAdapter;

import preferences.AmediaSharedPreferences;

import config.RemoteConfigRepository;

public final class MyFeedFragment extends BaseFragment implements BackNavigationHost {
    public static final int STABILITY = 8;
    public viewmodel.ViewModelFactory viewModelFactory;
    public EventLogger logger;
    public AmediaSharedPreferences amediaSharedPreferences;
    public RemoteConfigRepository remoteConfig;
    /**
     * Set in onCreateView. Every later access goes through checkNotNull, so using it before
     * inflation throws NullPointerException.
     */
    public TopicFeedBinding binding;
    /**
     * Built in the constructor. Reading it through getViewModel creates or fetches the
     * MyFeedViewModel.
     */
    public final Lazy viewModelDelegate;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before returning, so onViewCreated and the scroll methods can
        // reach its views.
        binding = TopicFeedBinding.inflateTopicFeed(inflater, container);
        CoordinatorLayout root = (CoordinatorLayout) binding.rootView;
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, in a fixed order: logout cookie cleanup, then startup sync, then
        // the token check and profile fetch.
        getViewModel().triggerLogoutCookieCleanup();
        getViewModel().triggerStartupSync();
        getViewModel().verifyAuthTokenAndFetchProfile();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached. The cast
        // fails with ClassCastException if the host is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        final TopicFeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        activity.setSupportActionBar((Toolbar) binding.sixthView);
        requireActivity().setTitle(requireContext().getResources().getString(no.nyhetsvarsel.gd.R.string.title_my_feed));

        final RemoteConfigRepository remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            // throwUninitializedPropertyAccessException always throws. The throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        TopicsListAdapter topicsListAdapter;
        // When the remote flag is off, null goes to ArticlesAdapter in place of the subscription
        // topics adapter.
        if (remoteConfig.getConfig().getBoolean("is_subscription_topics_active")) {
            // Each handler gets this fragment and a distinct integer; the article rows get a
            // fourth handler with 0 below.
            topicsListAdapter = new TopicsListAdapter(
                    new FeedClickHandler(this, 1),
                    new FeedClickHandler(this, 2),
                    new FeedClickHandler(this, 3)
            );
        }
        else {
            topicsListAdapter = null;
        }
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
        // The same topicsListAdapter, possibly null, is also handed to the content observer below,
        // so both work with one instance.
        final ArticlesAdapter articlesAdapter = new ArticlesAdapter(
                this,
                amediaSharedPreferences,
                logger,
                topicsListAdapter,
                new FeedClickHandler(this, 0)
        );
        final TopicFeedBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        final RecyclerView fifthView = (RecyclerView) binding2.fifthView;
        // A layout manager must be set before the RecyclerView can lay out any item.
        fifthView.setLayoutManager(new LinearLayoutManager(getContext()));
        final TopicFeedBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((RecyclerView) binding3.fifthView).setAdapter(articlesAdapter);
        // Both observers are bound to the view lifecycle. They stop when the view is destroyed,
        // and a recreated view subscribes afresh without stacking duplicates.
        this.getViewModel().getContent().observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new callbacks.FeedStateCallback(articlesAdapter, topicsListAdapter, this, 10)));
        this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(), new ObserverAdapter(2, new callbacks.TargetCallback(14, this)));
        // Startup sync is also requested in onStart, which runs after onViewCreated, so on first
        // display it is triggered twice.
        this.getViewModel().triggerStartupSync();
        final TopicFeedBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((RecyclerView) binding4.fifthView).addOnScrollListener(new callbacks.FeedScrollListener(1, this));
        final TopicFeedBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        final ComposeView secondView = (ComposeView) binding5.secondView;
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the view rather than to the fragment.
        secondView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        secondView.setContent(FeedComposables.content);
        final EventLogger logger2 = this.logger;
        if (logger2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Logged once per view creation, not on every start.
        logger2.dispatchEvent("SYSTEM_MY-FEED-SCREEN_VIEW", null);
    }

    public final MyFeedViewModel getViewModel() {
        // The first call instantiates the view model through the lazy delegate. Later calls return
        // the same instance for as long as the store owner lives.
        return (MyFeedViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onTabSelected() {
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final boolean isScrolledFromTop() {
        final TopicFeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // An offset of 0 means the list is at its top. Any pixel scrolled, for example 1, gives
        // true.
        return ((RecyclerView) binding.fifthView).computeVerticalScrollOffset() > 0;
    }

    @Override
    public final boolean canNavigateBack() {
        return false;
    }

    @Override
    public final void onTabReselected() {
    }

    @Override
    public final void scrollToTop() {
        final TopicFeedBinding binding = this.binding;
        // Animates to the first item instead of jumping there.
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.fifthView).smoothScrollToPosition(0);
    }

    public MyFeedFragment() {
        app.core.DispatchLambda factoryProducer = new app.core.DispatchLambda(9, this);
        androidx.fragment.app.FragmentProducer ownerProducer = new androidx.fragment.app.FragmentProducer(1, this);
        // The view model store owner is resolved lazily on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // createViewModelLazy only captures the producers. No view model exists until
        // viewModelDelegate.getValue is first called.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyFeedViewModel.class), new ViewModelStoreProvider(owner, 0), new ViewModelExtrasProvider(owner, 0), factoryProducer);
    }
}
