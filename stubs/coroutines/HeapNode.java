/*
 * Stand-in for kotlinx.coroutines' ThreadSafeHeapNode as the app's schedule heap uses it: a
 * comparable node that knows its heap and its slot in it.
 */
package coroutines;

import app.concurrency.ScheduleHeap;

public abstract class HeapNode implements Comparable<HeapNode> {
    public int index;
    private ScheduleHeap heap;

    public ScheduleHeap getHeap() {
        return heap;
    }

    public void setHeap(ScheduleHeap heap) {
        this.heap = heap;
    }
}
