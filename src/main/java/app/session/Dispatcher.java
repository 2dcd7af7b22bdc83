/*
 * Pairs a caller-supplied executor with its own ArrayMap store, which starts empty and is created
 * once per instance.
 */
package app.session;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Dispatcher {

    public final ArrayMap store = new ArrayMap();
    public final Executor executor;

    public Dispatcher(ExecutorService executor) {
        this.executor = executor;
    }
}
