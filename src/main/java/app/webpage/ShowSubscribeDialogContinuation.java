package app.webpage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended showSubscribeDialog call, with fields kept across suspension and label
 * marking the resume point.
 */
public final class ShowSubscribeDialogContinuation extends ContinuationImpl {
    public SubscribeViewModel viewModel;
    public String[] values;
    public int index;
    public int count;
    public Object result;
    public int label;
    /**
     * The view model the resumed call runs on again; fixed at construction, unlike the fields
     * saved across suspension.
     */
    public final SubscribeViewModel owner;

    public ShowSubscribeDialogContinuation(SubscribeViewModel subscribeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = subscribeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure the suspended step produced, for the resumed call to read.
        this.result = obj;
        // Flag the label so the call resumes the suspended state.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null on resume, because the call takes its state from this
        // object's fields instead.
        return ShowSubscribeDialogCoroutineKt.showSubscribeDialog(this.owner, null, this);
    }
}
