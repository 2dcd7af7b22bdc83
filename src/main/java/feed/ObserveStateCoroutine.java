/*
 * A coroutine that runs one NotificationChannelSync on the settings fragment's view model and then
 * completes with Unit. create makes a new instance for each start, and invoke creates one and runs
 * its body. Progress is kept in label as a small state machine: 0 means not yet started, 1 means
 * the sync has been entered.
 */
package feed;

import app.topics.NotificationChannelSync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;

/**
 * Started with the subscription centre: rebuilds its state and notification channels from the
 * server (NotificationChannelSync), which ends the initial upload state.
 */
public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopicsSettingsFragment fragment;
    public int label;

    public ObserveStateCoroutine(TopicsSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveStateCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a suspended sync resumes this object in
                // case 1. Case 1 only rethrows any failure carried in the result and finishes, so
                // the sync is not started twice.
                label = 1;
                if (new NotificationChannelSync(fragment.getViewModel()).run(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
