/*
 * Reads and writes a user UUID string in a preferences DataStore shared through the
 * UserPreferencesStore delegate. Reads come back as a DataFlow over the store's data, and writes
 * run SaveUuidContinuation inside a DataStore edit.
 */
package app.core2;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKt;

import flowops.DataFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesRepository {
    public final Context context;
    public final Key uuidKey;

    public UserPreferencesRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // All reads and writes of the UUID go through this single preference key, named
        // "user_uuid".
        this.uuidKey = new Key("user_uuid");
    }

    public final DataFlow uuidFlow() {
        var properties = UserPreferencesStore.properties;
        var context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The delegate needs the property reference it was declared for; index 0 is the only
        // entry.
        var property = UserPreferencesStore.properties[0];
        var store = UserPreferencesStore.dataStore.getValue(context, property);
        // The store's data flow emits the current preferences and then each later change.
        var flow = store.getData();
        return new DataFlow(flow, this, 2);
    }

    public final Object saveUuid(String uuid, Continuation continuation) {
        var properties = UserPreferencesStore.properties;
        var context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        var property = UserPreferencesStore.properties[0];
        var store = UserPreferencesStore.dataStore.getValue(context, property);
        var action = new SaveUuidContinuation(this, uuid, null);
        var result = PreferencesKt.edit(store, action, continuation);
        // If the edit suspended, the suspension marker is passed up so the caller suspends too.
        // Otherwise the save has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
