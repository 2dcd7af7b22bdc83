/*
 * A coroutine body that stores one captured Resource into a MutableLiveData; create copies both
 * captured values with a new continuation, and invoke builds that copy and runs it at once.
 */
package app.topics;

public final class TopicStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.core2.Resource $state;
    public final androidx.lifecycle.MutableLiveData $this_update;

    public TopicStateCollector(androidx.lifecycle.MutableLiveData mutableLiveData, app.core2.Resource resource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_update = mutableLiveData;
        this.$state = resource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new app.topics.TopicStateCollector(this.$this_update, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((app.topics.TopicStateCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the value is set.
        kotlin.ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so this coroutine has to be started on a
        // main-thread dispatcher.
        this.$this_update.setValue(this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
