/*
 * Exercises ScheduleHeap with nodes ordered by their time. The test adds seven nodes, removes one
 * from the middle, then takes the root repeatedly, and the nodes must come out in ascending time.
 */
package app.concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import coroutines.HeapNode;

import org.junit.Test;

public class ScheduleHeapTest {
    static final class Node extends HeapNode {
        final long time;

        Node(long time) {
            this.time = time;
        }

        @Override
        public int compareTo(HeapNode other) {
            return Long.compare(time, ((Node) other).time);
        }
    }

    @Test
    public void removesInTimeOrderAfterAddsAndAMiddleRemoval() {
        ScheduleHeap heap = new ScheduleHeap();
        long[] times = {50, 10, 40, 30, 20, 60, 5};
        Node[] nodes = new Node[times.length];
        for (int i = 0; i < times.length; i++) {
            nodes[i] = new Node(times[i]);
            heap.add(nodes[i]);
        }
        assertEquals(5L, ((Node) heap.peek()).time);
        // Removing the node with time 30 detaches it, leaving it with no heap and index -1.
        heap.remove(nodes[3]);
        assertNull(nodes[3].getHeap());
        assertEquals(-1, nodes[3].index);
        // Six nodes remain, so taking index 0 six times drains the heap in order and leaves peek
        // null.
        long[] expected = {5, 10, 20, 40, 50, 60};
        for (long time : expected) {
            assertEquals(time, ((Node) heap.removeAt(0)).time);
        }
        assertEquals(0, heap.size());
        assertNull(heap.peek());
    }
}
