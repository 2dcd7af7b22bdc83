/*
 * Coroutine body that publishes one Resource to a LiveData holder. invoke builds a fresh copy
 * through create and runs it straight away; the body never suspends, so the value is set before
 * invoke returns Unit.
 */
package feed;

import androidx.lifecycle.MutableLiveData;

import app.core2.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FeedTopicsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableLiveData state;
    public final Resource payload;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public FeedTopicsSuspend(MutableLiveData stateHolder, Resource resource, Continuation continuation) {
        super(2, continuation);
        this.state = stateHolder;
        this.payload = resource;
    }

    /**
     * Copies the captured holder and payload into a new instance bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedTopicsSuspend(this.state, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed result, so a failure stops the body before the
        // holder changes.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so this coroutine has to be dispatched
        // there.
        this.state.setValue(this.payload);
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is cast but unused beyond create.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedTopicsSuspend feedtopicssuspend = (FeedTopicsSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feedtopicssuspend.invokeSuspend(unit);
        return unit;
    }
}
