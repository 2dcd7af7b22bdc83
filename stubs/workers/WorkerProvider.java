/*
 * Stand-in for Glide's FactoryPools.Factory (not served under this name; the app's merged classes
 * only name it): makes a new pooled object. Members: only those called.
 */
package workers;

public interface WorkerProvider {
    Object createWorker();
}
