/*
 * Stand-in for the Flurry SDK's crash capture switch (the SDK is not served): while on, an uncaught
 * exception is reported as the error "uncaught" before the previous handler gets it.
 */
package analyticssdk;

import analytics.frame.AgentCore;
import analytics.frame.BackgroundTask;
import analytics.frame.LogErrorTask;

import java.util.HashMap;

public final class ExceptionCaptureTask extends BackgroundTask {
    public final boolean capture;

    public ExceptionCaptureTask(boolean capture) {
        this.capture = capture;
    }

    @Override
    public void execute() {
        AgentCore agent = AgentCore.getInstance();
        boolean installed = agent.captureExceptions;
        agent.captureExceptions = capture;
        if (!capture || installed) {
            return;
        }
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (AgentCore.getInstance().captureExceptions) {
                new LogErrorTask("uncaught", System.currentTimeMillis(), String.valueOf(throwable.getMessage()), throwable, new HashMap()).run();
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
