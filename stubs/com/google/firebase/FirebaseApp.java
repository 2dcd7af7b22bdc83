/*
 * Stand-in for Firebase's FirebaseApp (not served): it keeps the application context that the
 * Firebase stand-ins read, set at start by FirebaseInitProvider as the real SDK does, and hands out
 * one instance of each Firebase component (a class with a Context constructor).
 */
package com.google.firebase;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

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
        // Unlike Firebase, which throws when no app was initialized, this stub first falls back to
        // the process's current application.
        if (instance == null) {
            // Where no content provider ran before the application (Robolectric creates none), the
            // process's application is the context.
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (application != null) {
                    instance = new FirebaseApp((Context) application);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** This app is never deleted, so it stays usable. */
    public void checkNotDeleted() {
    }

    /** The key the app's components persist their state under: its name and app id, each base64url-encoded. */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        // The second part encodes the package name, where Firebase encodes the app id from the
        // app's options.
        return Base64.encodeToString("[DEFAULT]".getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationContext.getPackageName().getBytes(StandardCharsets.UTF_8), flags);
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
