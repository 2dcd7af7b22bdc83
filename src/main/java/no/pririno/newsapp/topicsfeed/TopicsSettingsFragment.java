/*
 * Builds a settings screen rendered in a ComposeView from SettingsContentLambda, under the
 * navigation toolbar. Each start launches ObserveStateCoroutine in the lifecycle scope. Each
 * resume refreshes the list adapter, shows a persistent snackbar when app notifications are off on
 * API 26 and above, and registers for push; each stop dismisses that snackbar.
 * openNotificationSettings decides, per topic, whether notifications can reach the user, and sends
 * them to the app or channel settings screen when they cannot. Fields that are not assigned make
 * their getter or the matching check throw on use.
 */
package no.pririno.newsapp.topicsfeed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import base.BaseFragment;

import app.ui.binding.TopicFeedBinding;

import feed.ObserveStateCoroutine;
import feed.SettingsContentLambda;
import app.topics.TopicsViewModel;
import app.topics.ViewModelExtrasProvider;
import app.topics.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import eventlog.EventLogger;

import app.topics2.TopicEntity;

import app.navigation.NavigationControllerImpl;

import push.FirebasePushRegistrationService;
import notifications.NotificationUtil;

public final class TopicsSettingsFragment extends BaseFragment {
    /**
     * Kept so that onStop can dismiss the bar shown in onResume. A resume that shows a new bar
     * replaces it.
     */
    public Snackbar snackbar;
    public TopicFeedBinding binding;
    public viewmodel.ViewModelFactory viewModelFactory;
    public NotificationUtil notificationUtil;
    public NavigationControllerImpl navigation;
    public FirebasePushRegistrationService firebasePushRegistrationService;
    public EventLogger logger;
    public final Lazy viewModelDelegate;

    public TopicsSettingsFragment() {
        app.core.DispatchLambda factoryProducer = new app.core.DispatchLambda(11, this);
        androidx.fragment.app.FragmentProducer ownerProducer = new androidx.fragment.app.FragmentProducer(4, this);
        // The view model store owner is resolved lazily on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Only producers are captured. The TopicsViewModel is created on the first getViewModel
        // call.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicsViewModel.class), new ViewModelStoreProvider(owner, 2), new ViewModelExtrasProvider(owner, 2), factoryProducer);
    }

    public final TopicsViewModel getViewModel() {
        return (TopicsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TopicFeedBinding.inflateTopicFeed(inflater, container);
        CoordinatorLayout root = (CoordinatorLayout) binding.rootView;
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The scope belongs to the fragment lifecycle, not the view's, so the coroutine can
        // outlive the view until the fragment itself is destroyed.
        final Lifecycle lifecycle = this.getLifecycle();
        final LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
        // Runs the sync with the server again on every start; it ends when done. lifecycleScope
        // cancels it when the lifecycle is destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final TopicFeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // getAdapter returns null when no adapter has been set, and then nothing is refreshed.
        // Otherwise every row is rebound on each resume.
        final RecyclerView.Adapter adapter = ((RecyclerView) binding.fifthView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Below API 26 the check is skipped and no snackbar appears.
        if (Build.VERSION.SDK_INT >= 26 && !this.getNotificationUtil().getNotificationManager().areNotificationsEnabled()) {
            final View view = this.getView();
            Intrinsics.checkNotNull(view);
            // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is
            // dismissed.
            final Snackbar make = Snackbar.make(view, view.getResources().getText(no.nyhetsvarsel.gd.R.string.snakbar_notifications_disabled_message), -2);
            make.setAction(no.nyhetsvarsel.gd.R.string.snakbar_notifications_disabled_action, new callbacks.NotificationSettingsClickListener(3, this));
            final Context context = this.getContext();
            // getContext is null when the fragment is detached, and checkNotNull then throws.
            Intrinsics.checkNotNull(context);
            final int color = ContextCompat.getColor(context, android.R.color.holo_green_dark);
            make.setActionTextColor(color);
            // Stored before show so that onStop can find and dismiss it.
            snackbar = make;
            make.show();
        }
        final FirebasePushRegistrationService firebasePushRegistrationService = this.firebasePushRegistrationService;
        if (firebasePushRegistrationService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebasePushRegistrationService");
            throw null;
        }
        // Push registration runs on every resume, after the notification check and whatever its
        // outcome.
        firebasePushRegistrationService.register();
    }

    @Override
    public final void onStop() {
        super.onStop();
        final Snackbar snackbar = this.snackbar;
        // isShown is read only when a snackbar exists. With none stored, nothing is dismissed.
        final boolean shown = snackbar != null && snackbar.isShown();
        if (shown) {
            final Snackbar current = this.snackbar;
            if (current != null) {
                current.dismiss();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final NavigationControllerImpl navigation = this.navigation;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        final TopicFeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final Toolbar toolbar = (Toolbar) binding.sixthView;
        // The toolbar is handed to navigation before the Compose content is set.
        navigation.setupToolbar(toolbar);
        final TopicFeedBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        final ComposeView thirdView = (ComposeView) binding2.thirdView;
        thirdView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The settings UI is built from SettingsContentLambda with this fragment. The integer
        // passed to composableLambdaInstance is the lambda's key for Compose and must stay
        // constant.
        thirdView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1625510697, true, new SettingsContentLambda(this, 2)));
        final EventLogger logger = this.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Screen-view event, logged once per view creation.
        logger.dispatchEvent("SYSTEM_SUBSCRIPTION-CENTER-SCREEN_VIEW", null);
    }

    public final NotificationUtil getNotificationUtil() {
        final NotificationUtil notificationUtil = this.notificationUtil;
        if (notificationUtil != null) {
            return notificationUtil;
        }
        // Always throws; the throw null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("notificationUtil");
        throw null;
    }

    /**
     * Returns true when notifications are enabled for the app and for the item's channel;
     * otherwise opens the matching system settings screen and returns false.
     */
    public final boolean openNotificationSettings(final TopicEntity topic) {
        // Trace of the outcomes. On API 25, both checks are skipped and the result is true. On API
        // 26 with app notifications off, the app settings screen opens and the result is false.
        // With app notifications on, a channel whose id equals topic.id and whose importance is 0
        // opens that channel's settings and returns false. A missing channel, or any other
        // importance, returns true.
        final int sdk = Build.VERSION.SDK_INT;
        boolean enabled = false;
        if (sdk >= 26 && !this.getNotificationUtil().getNotificationManager().areNotificationsEnabled()) {
            final NotificationUtil notificationUtil = this.getNotificationUtil();
            final Activity activity = this.getActivity();
            // The system app-notification settings screen is aimed at this package through the
            // APP_PACKAGE extra.
            final Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            final Context context = notificationUtil.getContext();
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            // Without an activity, the intent is started from the NotificationUtil context with
            // extra flags set. With an activity, the activity starts it.
            if (activity == null) {
                intent.setFlags(268468224);
                context.startActivity(intent);
            }
            else {
                activity.startActivity(intent);
            }
        }
        else {
            if (sdk >= 26) {
                final NotificationUtil notificationUtil = this.getNotificationUtil();
                final String id = topic.id;
                // The channel is looked up by the topic's id. getNotificationChannel returns null
                // when no channel with that id exists.
                final NotificationChannel notificationChannel = notificationUtil.getNotificationManager().getNotificationChannel(id);
                // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the channel is
                // blocked.
                if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                    final NotificationUtil notificationUtil2 = this.getNotificationUtil();
                    final Activity activity = this.getActivity();
                    final String channelId = topic.id;
                    final Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    final Context context = notificationUtil2.getContext();
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    // CHANNEL_ID points the settings screen at this topic's channel.
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    if (activity == null) {
                        intent.setFlags(268468224);
                        context.startActivity(intent);
                        return enabled;
                    }
                    activity.startActivity(intent);
                    return enabled;
                }
            }
            // Reached below API 26, or when neither the app nor the topic's channel is blocked.
            enabled = true;
        }
        return enabled;
    }
}
