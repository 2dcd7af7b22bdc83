/*
 * Stand-in for Firebase's FirebaseApp (not served): it keeps the application context that the
 * Firebase stand-ins read, set at start by FirebaseInitProvider as the real SDK does, and hands out
 * one instance of each Firebase component (a class with a Context constructor).
 */
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public synchronized <T> T get(Class<T> component) {
        Object instance = components.get(component);
        if (instance == null) {
            try {
                instance = component.getConstructor(Context.class).newInstance(applicationContext);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No Firebase component " + component.getName(), e);
            }
            components.put(component, instance);
        }
        return component.cast(instance);
    }
}
