/*
 * Observer shared by WebPageFragment and TopicFeedFragment, with kind deciding what a new value
 * means. Kind 0 takes a topic and shows a subscribe prompt whose length comes from the remote
 * config key subscribe_to_topic_dialog_duration. Kind 1 takes a topic after a subscription attempt
 * and either reports success or offers a retry. Any other kind takes a Resource and puts the feed
 * topic's name in the toolbar title. Each branch casts owner to the fragment type it needs, so the
 * kind must match the owner passed in.
 */
package app.webpage;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import config.RemoteConfigRepository;
import app.core2.Resource;
import feed.FeedTopic;
import java.util.ArrayList;
import java.util.Arrays;

import messagebar.MessageBar;
import no.pririno.newsapp.topicsfeed.TopicFeedFragment;
import no.pririno.newsapp.webpage.WebPageFragment;
import no.nyhetsvarsel.gd.R;

import org.json.JSONException;

import pagebinding.WebPageBinding;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import base.BaseFragment;
import app.ui.binding.TopicFeedBinding;
import app.topics2.TopicEntity;

public final class TopicEventObserver implements Observer {
    public final int kind;
    public final BaseFragment owner;

    @Override
    public final void onChanged(Object obj) {
        String title = null;
        BaseFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                WebPageFragment fragment = (WebPageFragment) owner;
                TopicEntity topic = (TopicEntity) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WebPageBinding binding = fragment.viewBinding;
                Intrinsics.checkNotNull(binding);
                // requireContext throws if the fragment is not attached, and checkNotNull on
                // viewBinding throws once the view has been destroyed.
                String string = fragment.requireContext().getResources().getString(R.string.snakbar_subscribe_to_topic_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The localized message has one format slot, filled with the topic name.
                String format = String.format(string, Arrays.copyOf(new Object[]{topic.name}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                RemoteConfigRepository remoteConfig = fragment.remoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                // The duration is looked up first in the active config values. A missing key or a
                // non-numeric value makes getLong throw JSONException, which leaves duration null.
                ConfigGetParameterHandler reader = remoteConfig.getConfig().parameterReader;
                ConfigCacheClient activeCache = reader.activeCache;
                ConfigContainer activeValues = ConfigGetParameterHandler.cachedValues(activeCache);
                Long duration = null;
                if (activeValues != null) {
                    try {
                        duration = activeValues.values.getLong("subscribe_to_topic_dialog_duration");
                    } catch (JSONException unused) {
                    }
                }
                long fallback = 0;
                if (duration != null) {
                    // Listeners are told about the read only when the value came from the active
                    // values.
                    reader.notifyListeners(ConfigGetParameterHandler.cachedValues(activeCache), "subscribe_to_topic_dialog_duration");
                } else {
                    // Without an active value, the default values are tried next; if they also
                    // lack the key, the miss is logged and 0 is used.
                    ConfigContainer defaultValues = ConfigGetParameterHandler.cachedValues(reader.defaultCache);
                    if (defaultValues != null) {
                        try {
                            duration = defaultValues.values.getLong("subscribe_to_topic_dialog_duration");
                        } catch (JSONException unused2) {
                        }
                    }
                    if (duration != null) {
                        fallback = duration.longValue();
                    } else {
                        ConfigGetParameterHandler.logMissing("subscribe_to_topic_dialog_duration", "Long");
                    }
                    duration = Long.valueOf(fallback);
                }
                // The value is narrowed to int for the message bar. For example, a missing key
                // yields 0 through the fallback, and the check below turns it into 10000; a
                // configured -1 is replaced the same way.
                int longValue = (int) duration.longValue();
                // Use the default duration when none is configured.
                if (longValue <= 0) {
                    longValue = 10000;
                }
                MessageBar messageBar = MessageBar.make(binding.contentView, format, longValue);
                // The prompt's action uses a kind 1 listener. The SnackbarCallback goes into
                // callbacks, which is created on first use, before show is called.
                messageBar.setAction(R.string.snakbar_subscribe_to_topic_action, new TopicClickListener(fragment, topic, 1));
                SnackbarCallback callback = new SnackbarCallback(fragment, topic);
                if (messageBar.callbacks == null) {
                    messageBar.callbacks = new ArrayList<>();
                }
                messageBar.callbacks.add(callback);
                messageBar.show();
                return;
            case 1:
                WebPageFragment fragment2 = (WebPageFragment) owner;
                TopicEntity topic2 = (TopicEntity) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // isSubscribed on the received topic decides the message: a success note, or an
                // error note whose action retries through a kind 0 listener.
                if (topic2.isSubscribed) {
                    WebPageBinding binding2 = fragment2.viewBinding;
                    Intrinsics.checkNotNull(binding2);
                    String string2 = fragment2.requireContext().getResources().getString(R.string.snakbar_topic_subscribed_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String format2 = String.format(string2, Arrays.copyOf(new Object[]{topic2.name}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    // Both outcomes use LENGTH_LONG, unlike kind 0, whose length comes from
                    // config.
                    MessageBar.make(binding2.contentView, format2, Snackbar.LENGTH_LONG).show();
                } else {
                    WebPageBinding binding3 = fragment2.viewBinding;
                    Intrinsics.checkNotNull(binding3);
                    String string3 = fragment2.requireContext().getResources().getString(R.string.snakbar_topic_subscribed_error);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String format3 = String.format(string3, Arrays.copyOf(new Object[]{topic2.name}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    MessageBar messageBar2 = MessageBar.make(binding3.contentView, format3, Snackbar.LENGTH_LONG);
                    messageBar2.setAction(R.string.snakbar_subscribe_to_topic_action, new TopicClickListener(fragment2, topic2, 0));
                    messageBar2.show();
                }
                return;
            default:
                TopicFeedFragment topicFragment = (TopicFeedFragment) owner;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(topicFragment, "this$0");
                TopicFeedBinding topicFeedBinding = topicFragment.binding;
                Intrinsics.checkNotNull(topicFeedBinding);
                FeedTopic feedTopic = (FeedTopic) resource.data;
                // When the resource carries no data, the toolbar title is set to null.
                if (feedTopic != null) {
                    title = feedTopic.name;
                }
                ((Toolbar) topicFeedBinding.sixthView).setTitle(title);
                return;
        }
    }

    public TopicEventObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
