/*
 * Java form of a Kotlin suspend lambda, run when a topic strip is tapped. invoke creates a fresh
 * copy bound to the same view model and starts it. invokeSuspend then runs ArticlesRefresh once,
 * using label as the resume point.
 */
package app.topics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of a topic strip tap: reloads the articles of the subscribed topics.
 */
public final class FeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFeedViewModel viewModel;
    public int label;

    public FeedAction(MyFeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new object with label 0, so concurrent runs do not share state.
        return new FeedAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeedAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set to 1 before the call, so if the refresh suspends and later resumes,
                // the method enters case 1 and finishes instead of refreshing again.
                label = 1;
                if (new ArticlesRefresh(viewModel).run(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
