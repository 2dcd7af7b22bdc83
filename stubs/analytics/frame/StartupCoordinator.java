/*
 * Stand-in for the Flurry SDK's module start (the SDK is not served): the app's extra modules are
 * registered, and once that is complete a waiting enabled cold start metric starts.
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.List;

public final class StartupCoordinator {
    public static final List modules = new ArrayList();

    private StartupCoordinator() {
    }

    public static synchronized void prepare() {
        modules.clear();
    }

    public static synchronized void process(List registered) {
        modules.addAll(registered);
    }

    public static void complete() {
        DeferredStarter starter;
        synchronized (DeferredStarter.class) {
            if (DeferredStarter.instance == null) {
                DeferredStarter.instance = new DeferredStarter();
            }
            starter = DeferredStarter.instance;
        }
        starter.ready = true;
        if (starter.enabled) {
            starter.start();
        }
    }
}
