/*
 * Stand-in for the Flurry SDK's agent task (the SDK is not served): a safe runnable posted to the
 * agent.
 */
package analytics.frame;

public abstract class BackgroundTask extends Task {
}
