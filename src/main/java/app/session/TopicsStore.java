package app.session;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.messaging.SharedPreferencesQueue;

public final class TopicsStore {

    public final SharedPreferences prefs;
    /**
     * Null until open() runs.
     */
    public SharedPreferencesQueue store;
    public static WeakReference cachedRef;
    public final Executor executor;

    /**
     * Does not open the queue, so open() must be called first.
     */
    public TopicsStore(SharedPreferences prefs, ScheduledExecutorService executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    /**
     * Returns null when the stored text is empty or does not split on "!" into exactly two parts,
     * so "a!b" yields TopicOperation("a","b") while "a!b!c" yields null. Throws if open() has not
     * run, because store is still null.
     */
    public final synchronized TopicOperation read() {
        // Peek leaves the head in the queue, so repeated reads return the same operation until it
        // is removed.
        var instance = store.peek();

        if (TextUtils.isEmpty(instance)) {
            return null;
        }

        // The -1 limit keeps trailing empty fields, so "a!" splits into two parts rather than one.
        var changes = instance.split("!", -1);

        if (changes.length != 2) {
            return null;
        }

        return new TopicOperation(changes[0], changes[1]);
    }

    /**
     * Must run before read() or write(); calling it again replaces the queue with a fresh one
     * built from the same prefs and executor.
     */
    public final synchronized void open() {
        store = SharedPreferencesQueue.createInstance(prefs, executor);
    }

    /**
     * Only topicOperation.serializedString is persisted.
     */
    public final synchronized void write(TopicOperation topicOperation) {
        // An operation or topic containing "!" splits into more than two parts, and read() then
        // returns null for it.
        store.add(topicOperation.serializedString);
    }
}
