package app.webpage;

import android.view.View;

import no.pririno.newsapp.webpage.WebPageFragment;

import async.ScopeExtensions;
import runtime.Assertions;
import app.topics2.TopicEntity;

/**
 * Action button handler for topic message bars; kind 0 is the retry from the error bar and 1 the
 * subscribe action.
 */
public final class TopicClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final WebPageFragment fragment;

    public final TopicEntity topic;

    @Override
    public final void onClick(View v) {
        TopicEntity topic;
        WebPageFragment fragment;
        // Both branches do the same work: each logs a subscribe tap for the topic in the view
        // model's scope, so kind changes nothing here.
        switch (this.kind) {
            case 0:
                int i = WebPageFragment.initialFlag;
                topic = this.topic;
                fragment = this.fragment;
                Assertions.checkParameterNotNull(fragment, "this$0");
                SubscribeViewModel webPageViewModel = fragment.getWebPageViewModel();
                String topicId = topic.id;
                webPageViewModel.getClass();
                Assertions.checkParameterNotNull(topicId, "topicId");
                String topicName = topic.name;
                Assertions.checkParameterNotNull(topicName, "topicName");
                // The coroutine runs in the view model scope, so it is cancelled when the view
                // model is cleared, not when the view goes away.
                com.bumptech.glide.e_2.k0(ScopeExtensions.viewModelScope(webPageViewModel), null, 0, new LogSubscribeTapCoroutine(webPageViewModel, topicId, topicName, null), 3);
                return;
            default:
                int i2 = WebPageFragment.initialFlag;
                topic = this.topic;
                fragment = this.fragment;
                Assertions.checkParameterNotNull(fragment, "this$0");
                SubscribeViewModel webPageViewModel2 = fragment.getWebPageViewModel();
                String topicId2 = topic.id;
                webPageViewModel2.getClass();
                Assertions.checkParameterNotNull(topicId2, "topicId");
                String topicName2 = topic.name;
                Assertions.checkParameterNotNull(topicName2, "topicName");
                com.bumptech.glide.e_2.k0(ScopeExtensions.viewModelScope(webPageViewModel2), null, 0, new LogSubscribeTapCoroutine(webPageViewModel2, topicId2, topicName2, null), 3);
                return;
        }
    }

    public TopicClickListener(WebPageFragment fragment, TopicEntity topic, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.topic = topic;
    }
}
