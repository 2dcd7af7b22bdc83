/*
 * Stand-in for the Flurry SDK's agent (the SDK is not served): the worker the public calls are
 * posted to. Logged events become event frames; published errors become error frames.
 */
package analytics.frame;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class AgentCore extends ThreadAffineExecutor {
    private static AgentCore instance;
    public final EventDispatcher errorProvider = new EventDispatcher();
    public final EventDispatcher toggleProvider = new EventDispatcher();
    public final StreamingManager streamingManager = new StreamingManager();
    public String versionName;
    public long sessionTimeoutMillis = 10000L;
    public boolean captureExceptions;
    public boolean agentFlag;

    private AgentCore() {
        super(PersistedLooper.of(ComponentGroup.PUBLIC_API));
        errorProvider.subscribe(update -> EventQueue.getInstance().enqueue(new AnalyticsErrorFrame((ErrorFrame) update)));
    }

    public static synchronized AgentCore getInstance() {
        if (instance == null) {
            instance = new AgentCore();
        }
        return instance;
    }

    public void logEvent(String name, int type, Map params, boolean timed, boolean immediate) {
        submit(new LogEventTask(name, type, new HashMap(params), timed, immediate, SystemClock.elapsedRealtime(), 0L));
    }
}
