/*
 * Stand-in for the Flurry SDK's worker groups (the SDK is not served): one shared queue per
 * component group.
 */
package analytics.frame;

import java.util.EnumMap;

public final class PersistedLooper {
    private static final EnumMap<ComponentGroup, TaskQueue> queues = new EnumMap<>(ComponentGroup.class);

    private PersistedLooper() {
    }

    public static synchronized TaskQueue of(ComponentGroup group) {
        TaskQueue queue = queues.get(group);
        if (queue == null) {
            queue = new TaskQueue(group);
            queues.put(group, queue);
        }
        return queue;
    }
}
