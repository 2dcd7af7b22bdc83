/*
 * Runs TopicsSettingsNavigator.navigate for the held view model and context as a coroutine. invoke
 * builds a fresh instance through create, then invokeSuspend steps through label. In state 0 it
 * starts the navigation and hands back COROUTINE_SUSPENDED if that call suspends. The coroutine
 * machinery later resumes it in state 1 with the outcome, which is rethrown if it failed. Both
 * paths end with Unit.
 */
package app.topics;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the strip header tap: opens the subscription centre, or login.
 */
public final class FeedActionWithContext extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFeedViewModel viewModel;
    public final Context context;
    /**
     * The resume point: 0 before the first step, 1 once navigate has been started; any other value
     * is rejected.
     */
    public int label;

    public FeedActionWithContext(MyFeedViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FeedActionWithContext(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeedActionWithContext) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // result is the resume value; throwOnFailure rethrows if it carries an exception.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // starting a second navigation.
                label = 1;
                if (new TopicsSettingsNavigator(viewModel, context).navigate(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
