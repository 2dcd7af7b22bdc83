/*
 * Stand-in for the Flurry SDK's version name call (the SDK is not served).
 */
package analyticssdk;

import analytics.frame.AgentCore;
import analytics.frame.BackgroundTask;

public final class VersionNameTask extends BackgroundTask {
    public final AgentCore agent;
    public final int kind;
    public final String versionName;

    public VersionNameTask(AgentCore agent, int kind, String versionName) {
        this.agent = agent;
        this.kind = kind;
        this.versionName = versionName;
    }

    @Override
    public void execute() {
        agent.versionName = versionName;
    }
}
