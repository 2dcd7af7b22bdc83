/*
 * Stand-in for the Flurry SDK's request codec source (the SDK is not served).
 */
package analytics.frame;

public interface TaskFactory {
    Codec newTask(int index);
}
