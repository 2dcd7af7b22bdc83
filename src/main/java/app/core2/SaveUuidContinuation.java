/*
 * Suspend lambda given to a DataStore edit call. It receives the MutablePreferences being edited,
 * stores the captured uuid under the repository's uuidKey, and finishes without ever suspending.
 */
package app.core2;

import androidx.datastore.preferences.core.MutablePreferences;
import functions.Func2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUuidContinuation extends SuspendLambda implements Func2 {
    public final UserPreferencesRepository repository;
    public final String uuid;
    public Object editor;

    SaveUuidContinuation(UserPreferencesRepository repository,
                         String uuid,
                         Continuation completion) {
        // Arity 2: the preferences being edited and the continuation.
        super(2, completion);
        this.repository = repository;
        this.uuid = uuid;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call carries over the captured repository and uuid and holds the
        // preferences for invokeSuspend.
        var cont = new SaveUuidContinuation(repository, uuid, completion);
        cont.editor = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on a new instance; the editor cast requires the first argument to
        // be MutablePreferences.
        return ((SaveUuidContinuation) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown instead of running the write.
        ResultKt.throwOnFailure(result);
        var mutablePreferences = (MutablePreferences) this.editor;
        var key = repository.uuidKey;
        // Fails with NullPointerException if no preferences were supplied.
        mutablePreferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        mutablePreferences.set(key, uuid);
        return Unit.INSTANCE;
    }
}
