/*
 * Applies a boolean setting on a background thread, chosen by mode. Mode 0 publishes a ToggleFrame
 * to the toggle provider. Any other mode updates the streaming manager. When enabled, config must
 * be a StreamingConfig: its intervals are copied in and any listeners are notified on the main
 * thread. The streaming flag is then set either way.
 */
package analytics.frame;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class ConfigTask extends BackgroundTask {

    public final boolean enabled;

    public final Object config;
    public final int mode;

    public ConfigTask(Object obj, boolean z8, int i9) {
        super();
        this.mode = i9;
        this.config = obj;
        this.enabled = z8;
    }

    @Override
    public final void execute() {
        int i9 = this.mode;
        boolean z8 = this.enabled;
        switch (i9) {
            case 0:
                // Enabled maps to frame value 2 and disabled to 1.
                AgentCore.getInstance().toggleProvider.publish(new ToggleFrame(z8 ? 2 : 1));
                return;
            default:
                if (z8) {
                    StreamingManager streamingManager = AgentCore.getInstance().streamingManager;
                    StreamingConfig streamingConfig = (StreamingConfig) this.config;
                    long reportInterval = streamingConfig.reportInterval;
                    long retryInterval = streamingConfig.retryInterval;
                    streamingManager.reportInterval.set(reportInterval);
                    streamingManager.retryInterval.set(retryInterval);
                    ArrayList list = streamingManager.listeners;
                    // A copy of the listener list goes to the dispatch task, so listeners added or
                    // removed later do not change the posted set.
                    if (!list.isEmpty()) {
                        ArrayList listCopy = new ArrayList(list);
                        DispatchTask dispatchTask = new DispatchTask(streamingManager, 9, listCopy);
                        new Handler(Looper.getMainLooper()).post(dispatchTask);
                    }
                }
                // The flag is set after the intervals are stored; when disabling, the intervals
                // are left unchanged.
                AgentCore.getInstance().streamingManager.streamingEnabled.set(z8);
                return;
        }
    }
}
