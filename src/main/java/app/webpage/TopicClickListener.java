/*
 * Click handler for topic actions in WebPageFragment's message bars. It reads the topic's id and
 * name and launches LogSubscribeTapCoroutine in the SubscribeViewModel's viewModelScope. Both
 * kinds run the same steps, so either value gives the same behaviour.
 */
package app.webpage;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import no.pririno.newsapp.webpage.WebPageFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import app.topics2.TopicEntity;

public final class TopicClickListener implements android.view.View.OnClickListener {

    /**
     * Set by TopicEventObserver: 1 for the subscribe prompt's action, 0 for the action shown after
     * a failed subscription.
     */
    public final int kind;

    public final WebPageFragment fragment;

    public final TopicEntity topic;

    @Override
    public final void onClick(View v) {
        TopicEntity topic;
        WebPageFragment fragment;
        switch (this.kind) {
            case 0:
                topic = this.topic;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SubscribeViewModel webPageViewModel = fragment.getWebPageViewModel();
                String topicId = topic.id;
                // checkNotNullParameter throws if the topic's id or name is null, before any
                // coroutine is started.
                Intrinsics.checkNotNullParameter(topicId, "topicId");
                String topicName = topic.name;
                Intrinsics.checkNotNullParameter(topicName, "topicName");
                // viewModelScope ties the coroutine to the view model rather than to the
                // fragment's view, so it outlives a destroyed view and is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webPageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogSubscribeTapCoroutine(webPageViewModel, topicId, topicName, null));
                return;
            default:
                topic = this.topic;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SubscribeViewModel webPageViewModel2 = fragment.getWebPageViewModel();
                String topicId2 = topic.id;
                Intrinsics.checkNotNullParameter(topicId2, "topicId");
                String topicName2 = topic.name;
                Intrinsics.checkNotNullParameter(topicName2, "topicName");
                BuildersKt.launch(ViewModelKt.getViewModelScope(webPageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogSubscribeTapCoroutine(webPageViewModel2, topicId2, topicName2, null));
                return;
        }
    }

    public TopicClickListener(WebPageFragment fragment, TopicEntity topic, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.topic = topic;
    }
}
