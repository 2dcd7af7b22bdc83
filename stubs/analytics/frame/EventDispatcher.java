/*
 * Stand-in for the Flurry SDK's provider base (the SDK is not served): a worker with observers;
 * what it publishes reaches each observer.
 */
package analytics.frame;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher extends ThreadAffineExecutor {
    public final CopyOnWriteArrayList<ProviderObserver> observers = new CopyOnWriteArrayList<>();

    public EventDispatcher() {
        super(PersistedLooper.of(ComponentGroup.PROVIDER));
    }

    public void subscribe(ProviderObserver observer) {
        observers.add(observer);
    }

    public void publish(Object update) {
        for (ProviderObserver observer : observers) {
            observer.onUpdate(update);
        }
    }
}
