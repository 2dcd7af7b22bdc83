/*
 * Publishes a captured error as an ErrorFrame to the agent's error provider on a background
 * thread, then takes the ErrorReporter lock. throwable and params must be non-null, because the
 * code reads the throwable's class name and calls isEmpty on params.
 */
package analytics.frame;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LogErrorTask extends BackgroundTask {
    public final String eventName;
    public final long timestamp;
    public final String tag;
    public final Throwable throwable;
    public final Map params;

    public LogErrorTask(String str, long j9, String str2, Throwable th, HashMap hashMap) {
        super();
        this.eventName = str;
        this.timestamp = j9;
        this.tag = str2;
        this.throwable = th;
        this.params = hashMap;
    }

    @Override
    public final void execute() {
        HashMap hashMap = new HashMap();
        EventDispatcher eventDispatcher = AgentCore.getInstance().errorProvider;
        String str = this.eventName;
        long j9 = this.timestamp;
        String str2 = this.tag;
        String name = this.throwable.getClass().getName();
        Throwable th = this.throwable;
        Map map = this.params;
        // The frame gets a new empty map and an empty list alongside the caller's params.
        eventDispatcher.publish(new ErrorFrame(str, j9, str2, name, th, hashMap, map, Collections.emptyList()));
        if (this.params.isEmpty()) {
            ErrorReporter.lock();
        } else {
            // only takes and releases the reporter's class lock
            synchronized (ErrorReporter.class) {
            }
        }
    }
}
