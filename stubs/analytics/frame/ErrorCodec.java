/*
 * Stand-in for the Flurry SDK's data sender (the SDK is not served): it keeps the index of stored
 * data blocks and posts each block that is not already on its way to the collector, whose URL comes
 * from the setting newsapp.server.url. A block is deleted once the collector took it.
 */
package analytics.frame;

import app.core.TaskHandler;
import app.session.ReportCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import logging.MeasurementBinder;

public final class ErrorCodec extends ThreadAffineExecutor {
    public static final String SETTING = "newsapp.server.url";
    public final String prefix = "";
    public final String logTag = "FlurryDataSender";
    public final SenderIndex senderIndex = new SenderIndex("Main");
    public final Set<String> pending = Collections.synchronizedSet(new HashSet<>());
    public final TaskHandler taskHandler = new TaskHandler(20, null);
    public final KeyedTaskScheduler scheduler = new KeyedTaskScheduler(TimeUnit.MILLISECONDS, new PriorityBlockingQueue()) {
    };

    public ErrorCodec() {
        super(PersistedLooper.of(ComponentGroup.REPORTS));
    }

    /** The message kept for a failed report: the collector's answer, or "" when it gave none. */
    public static String format(String response) {
        return response == null ? "" : response.trim();
    }

    public static void handleResponse(String response) {
        if (response != null && !response.isEmpty()) {
            MeasurementBinder.log(3, "Collector answered: " + response);
        }
    }

    /** The collector's URL, or null while the setting is not given (the blocks then wait). */
    public static String collectorUrl() {
        String base = System.getProperty(SETTING);
        return base == null ? null : base + (base.endsWith("/") ? "" : "/") + "flurry";
    }

    public void send() {
        String endpoint = collectorUrl();
        if (endpoint == null) {
            return;
        }
        List<Map.Entry<String, List<String>>> keys;
        synchronized (senderIndex) {
            keys = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : ((Map<String, List<String>>) senderIndex.indexMap).entrySet()) {
                keys.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), new ArrayList<>(entry.getValue())));
            }
        }
        for (Map.Entry<String, List<String>> entry : keys) {
            for (String id : entry.getValue()) {
                if (!pending.add(id)) {
                    continue;
                }
                DataBlock block = (DataBlock) DataBlock.openStore(id).readFromFile();
                if (block == null) {
                    // an indexed block without its file can never be sent
                    senderIndex.deleteBlock(id, entry.getKey());
                    pending.remove(id);
                    continue;
                }
                scheduler.enqueue(this, new ReportRequest(new ReportCallback(this, endpoint, id, entry.getKey()), block.data));
            }
        }
    }
}
