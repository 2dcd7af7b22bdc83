/*
 * Stand-in for Firebase Messaging's SharedPreferencesQueue (not served): items kept in order under
 * one key, separated by commas; peek gives the head, add appends.
 */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SharedPreferencesQueue {
    private static final String KEY = "topic_operation_queue";

    private final SharedPreferences prefs;
    private final Executor executor;
    private final ArrayDeque<String> items = new ArrayDeque<>();

    private SharedPreferencesQueue(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.executor = executor;
        String stored = prefs.getString(KEY, "");
        for (String item : stored.split(",", -1)) {
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
    }

    /**
     * The library's createInstance also takes the key name and separator; this stub fixes both, as
     * one key and a comma.
     */
    public static SharedPreferencesQueue createInstance(SharedPreferences prefs, Executor executor) {
        return new SharedPreferencesQueue(prefs, executor);
    }

    public synchronized String peek() {
        return items.peek();
    }

    public synchronized void add(String item) {
        if (item == null || item.isEmpty() || item.contains(",")) {
            return;
        }
        items.add(item);
        String joined = String.join(",", items);
        executor.execute(() -> prefs.edit().putString(KEY, joined).commit());
    }
}
