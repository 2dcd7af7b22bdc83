/*
 * Coroutine body that sets a topic as the value of SubscribeViewModel's topic LiveData. invoke
 * builds a fresh instance through create, with the same view model and topic, and runs it at once
 * with Unit.
 */
package app.webpage;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Func2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.topics2.TopicEntity;

public final class SubscribeTopicCoroutine extends SuspendLambda implements Func2 {
    public final SubscribeViewModel viewModel;
    public final TopicEntity topic;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeTopicCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeTopicCoroutine(this.viewModel, this.topic, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work. The body has no suspension
        // point, so it finishes in one step and never returns COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getTopicLiveData().setValue(this.topic);
        return Unit.INSTANCE;
    }

    public SubscribeTopicCoroutine(SubscribeViewModel subscribeViewModel, TopicEntity topic, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribeViewModel;
        this.topic = topic;
    }
}
