/*
 * Stand-in for the Flurry SDK's start (the SDK is not served): the foreground and screen time
 * tracking (ActivityLifecycleTracker kind 0) is set up with every metric on, the app's activities are
 * watched from now on, and the session counts as started.
 */
package analyticssdk;

import android.app.Application;

import analytics.frame.AgentCore;
import analytics.frame.AgentTask;
import analytics.frame.BackgroundTask;
import analytics.frame.SessionState;

public final class StartSessionTask extends BackgroundTask {
    public final int sdkCode;
    public final int kind;
    public final AgentCore agent;
    public final Application application;

    public StartSessionTask(int sdkCode, int kind, AgentCore agent, Application application) {
        this.sdkCode = sdkCode;
        this.kind = kind;
        this.agent = agent;
        this.application = application;
    }

    @Override
    public void execute() {
        new AgentTask(3, 0, agent, application).run();
        // after the time tracking, so that the times of an activity's stop go before the flush it causes
        application.registerActivityLifecycleCallbacks(ProviderRegistry.getInstance().lifecycleProvider);
        synchronized (SessionState.class) {
            if (SessionState.instance != null) {
                SessionState.instance.started = true;
            }
        }
    }
}
