/*
 * Declares the single preferences DataStore named "userPreferences", along with the property
 * reference array that callers pass as the KProperty argument when reading the delegate.
 */
package app.core2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class UserPreferencesStore {
    static {
        // The static block runs before the field initializers below, so properties is set by the
        // time dataStore is created and used.
        KProperty[] propertyArray =
                new KProperty[1];
        var propertyReference1Impl =
                new PropertyReference1Impl(UserPreferencesStore.class, "dataStore",
                        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(propertyReference1Impl);
        propertyArray[0] = propertyReference1Impl;
        properties = propertyArray;
    }

    public static final KProperty[] properties;

    /**
     * No migrations (empty list) and no corruption handler (null). File work runs on the IO
     * dispatcher under a SupervisorJob, so one failed child job does not cancel the scope.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("userPreferences", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
