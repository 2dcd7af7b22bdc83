/*
 * Builds a LoggedEvent from a name, type, parameters and timing, numbers it with a shared counter,
 * and enqueues it through a MeasurementCallback. ErrorReporter.lock then runs depending on whether
 * parameters remain and whether the event is timed.
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import util.Assertions;

public final class LogEventTask extends Task {
    public final String eventName;
    public final int eventType;
    public final long duration;
    public final boolean immediate;
    public final Map params;
    public final long startTime;
    public final boolean timed;

    public LogEventTask(String name, int type, HashMap hashMap, boolean isTimed, boolean isImmediate, long start, long length) {
        this.eventName = name;
        this.eventType = type;
        this.params = hashMap;
        this.timed = isTimed;
        this.immediate = isImmediate;
        this.startTime = start;
        this.duration = length;
    }

    @Override // analytics.frame.Task
    public final void run() {
        HashMap overflow;
        String name = this.eventName;
        int type = this.eventType;
        Map map = this.params;
        boolean isTimed = this.timed;
        boolean isImmediate = this.immediate;
        long start = this.startTime;
        long length = this.duration;
        AtomicInteger atomicInteger = MeasurementCallback.counter;
        // More than 10 parameters are all dropped, and the caller's map itself is cleared. They
        // are replaced by fl.parameter.limit.exceeded holding the original count, so 12 parameters
        // become "12".
        if (map.size() > 10) {
            HashMap hashMap = new HashMap();
            hashMap.put("fl.parameter.limit.exceeded", String.valueOf(map.size()));
            map.clear();
            overflow = hashMap;
        } else {
            overflow = null;
        }
        String sanitizeName = Assertions.sanitizeName(name);
        // The counter is shared by every task in the process, so each event gets the next number
        // in sequence.
        int incrementAndGet = atomicInteger.incrementAndGet();
        ArrayList arrayList = new ArrayList();
        // The name is sanitized twice and then encoded. When there is no overflow, an empty
        // HashMap is passed in place of the overflow parameters.
        LoggedEvent loggedEvent = new LoggedEvent(Assertions.encodeName(Assertions.sanitizeName(sanitizeName)), incrementAndGet, type, LoggedEvent.toParamMap(arrayList, map), overflow != null ? LoggedEvent.toParamMap(arrayList, overflow) : new HashMap(), isTimed, isImmediate, start, length, 0L);
        MeasurementCallback measurementCallback = new MeasurementCallback(loggedEvent);
        EventQueue.getInstance().enqueue(measurementCallback);
        // An oversized map was already cleared above, so it takes the empty branch.
        // ErrorReporter.lock runs unless the event has parameters and is untimed.
        if (this.params.isEmpty()) {
            if (!this.timed) {
                ErrorReporter.lock();
                return;
            }
        } else if (!this.timed) {
            int lockCount = ErrorReporter.lockCount;
            synchronized (ErrorReporter.class) {
            }
            return;
        }
        ErrorReporter.lock();
    }
}
