/*
 * Stand-in for the Flurry SDK's public agent state (the SDK is not served): the agent, and whether
 * the SDK has been set up in this process.
 */
package analyticssdk;

import analytics.frame.AgentCore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsAgent {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private AnalyticsAgent() {
    }

    public static AgentCore getAgent() {
        return AgentCore.getInstance();
    }
}
