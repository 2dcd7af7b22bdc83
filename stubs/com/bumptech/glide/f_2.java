/*
 * Stand-in for library helpers the app's compiled code calls under one machine name: Dagger's
 * Preconditions.checkNotNull (E, B), Kotlin's hashMapOf (m) and DataStore's preferencesDataStore (Y);
 * each hands on to the library.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class f_2 {
    private f_2() {
    }

    /** The injector an application hands out must not be null. */
    public static Object E(Object injector, Object applicationClass) {
        return Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", applicationClass);
    }

    public static Object B(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static HashMap m() {
        return new HashMap();
    }

    /** preferencesDataStore(name) with its default migrations and scope (the other arguments are defaults). */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> Y(String name, Object corruptionHandler, int defaults) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
