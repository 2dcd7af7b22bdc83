/*
 * Stand-in for the Flurry SDK's session timeout call (the SDK is not served): how long the app may
 * stay in the background before its session is finalized.
 */
package analyticssdk;

import analytics.frame.AgentCore;
import analytics.frame.BackgroundTask;

public final class SessionTimeoutTask extends BackgroundTask {
    public final long millis;

    public SessionTimeoutTask(long millis) {
        this.millis = millis;
    }

    @Override
    public void execute() {
        AgentCore.getInstance().sessionTimeoutMillis = millis;
    }
}
