/*
 * Stand-in for Firebase Messaging's SharedPreferences-backed queue (not served): items kept in
 * order under one key, separated by commas; read gives the head, write appends.
 */
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class EventData {
    private static final String KEY = "topic_operation_queue";

    private final SharedPreferences prefs;
    private final Executor executor;
    private final ArrayDeque<String> items = new ArrayDeque<>();

    private EventData(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.executor = executor;
        String stored = prefs.getString(KEY, "");
        for (String item : stored.split(",", -1)) {
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
    }

    public static EventData create(SharedPreferences prefs, Executor executor) {
        return new EventData(prefs, executor);
    }

    public synchronized String read() {
        return items.peek();
    }

    public synchronized void write(String item) {
        if (item == null || item.isEmpty() || item.contains(",")) {
            return;
        }
        items.add(item);
        String joined = String.join(",", items);
        executor.execute(() -> prefs.edit().putString(KEY, joined).commit());
    }
}
