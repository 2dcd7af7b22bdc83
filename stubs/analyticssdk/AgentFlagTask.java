/*
 * Stand-in for a Flurry SDK builder setting (the SDK is not served).
 */
package analyticssdk;

import analytics.frame.AgentCore;
import analytics.frame.BackgroundTask;

public final class AgentFlagTask extends BackgroundTask {
    public final AgentCore agent;
    public final boolean value;
    public final int kind;

    public AgentFlagTask(AgentCore agent, boolean value, int kind) {
        this.agent = agent;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void execute() {
        agent.agentFlag = value;
    }
}
