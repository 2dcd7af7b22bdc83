/*
 * Stand-in for the Flurry SDK's foreground and screen time state (the SDK is not served).
 */
package analytics.frame;

import java.util.HashMap;

public final class SessionState {
    public static SessionState instance;
    public KeyedValue reporter;
    public long foregroundStart;
    public long foregroundTotal;
    public boolean started;
    public boolean sessionActive;
    public Sender sender;
    public final HashMap pendingEvents = new HashMap();
    public int activityCount;
}
