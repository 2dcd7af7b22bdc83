/*
 * Keeps HeapNode objects in an array-backed binary min-heap, ordered by their compareTo, where
 * each node records its own array slot and owning heap. add appends at the end and sifts up, and
 * removeAt moves the last node into the gap and sifts up or down. swap keeps every node's index in
 * step with its slot, so remove can find a node without searching. The size lives in a volatile
 * field read and written through an atomic updater. peek and remove lock on the heap, while add,
 * removeAt and siftUp take no lock themselves.
 */
package app.concurrency;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutines.HeapNode;
import kotlin.jvm.internal.Intrinsics;

public class ScheduleHeap {
    /**
     * Reflective updater over _size, so size() reads the volatile value and the new size is
     * published atomically.
     */
    public static final AtomicIntegerFieldUpdater<ScheduleHeap> sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ScheduleHeap.class, "_size");

    /**
     * Slot 0 holds the smallest node, and slots from size() to the end are null or detached
     * leftovers.
     */
    public HeapNode[] heap;
    private volatile int _size;

    public final void add(HeapNode node) {
        // Links the node back to this heap; remove relies on this link to know the node is still
        // queued.
        node.setHeap(this);
        var heap = this.heap;
        if (heap == null) {
            // The first insert allocates four slots.
            heap = new HeapNode[4];
            this.heap = heap;
        } else if (size() >= heap.length) {
            // A full array doubles its length, for example from 4 to 8 when the fifth node
            // arrives.
            var result = Arrays.copyOf(heap, size() * 2);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
            this.heap = result;
            heap = result;
        }
        var node1 = size();
        // The size grows before the node is stored, so the new slot is inside the live range when
        // siftUp compares it.
        sizeUpdater.set(this, node1 + 1);
        heap[node1] = node;
        node.index = node1;
        siftUp(node1);
    }

    public final int size() {
        return sizeUpdater.get(this);
    }

    /**
     * Returns null when no array exists yet, and also once removals have cleared slot 0.
     */
    public final HeapNode peek() {
        synchronized (this) {
            var heap = this.heap;
            return heap != null ? heap[0] : null;
        }
    }

    public final void remove(HeapNode node) {
        synchronized (this) {
            // A node whose heap link is null was already removed, so calling remove twice does
            // nothing.
            if (node.getHeap() == null) return;
            removeAt(node.index);
        }
    }

    public final HeapNode removeAt(int index) {
        var heap = this.heap;
        Intrinsics.checkNotNull(heap);
        var node = index;
        // The size shrinks first, so size() now names the last occupied slot; that node is what
        // gets swapped into the gap.
        sizeUpdater.set(this, size() - 1);
        if (node < size()) {
            // The node being removed goes to the last slot and the former last node takes its
            // place. For example, with size 5 and index 1 this swaps slots 1 and 4.
            swap(node, size());
            var d = (node - 1) / 2;
            // Only a non-root slot has a parent to compare against. If the moved node is smaller
            // than its parent, it rises, and no sift-down is needed.
            if (node > 0) {
                var child1 = heap[node];
                Intrinsics.checkNotNull(child1);
                var parent1 = heap[d];
                Intrinsics.checkNotNull(parent1);
                if (child1.compareTo(parent1) < 0) {
                    swap(node, d);
                    siftUp(d);
                    // After the swap, the node being removed sits in the last slot. It is detached
                    // with index -1 and its slot is cleared.
                    var realNode2 = heap[size()];
                    Intrinsics.checkNotNull(realNode2);
                    realNode2.setHeap(null);
                    realNode2.index = -1;
                    heap[size()] = null;
                    return realNode2;
                }
            }
            while (true) {
                var left = node * 2 + 1;
                // With no child inside the live range, the moved node is a leaf and stays where it
                // is.
                if (left >= size()) {
                    break;
                }
                var parent = this.heap;
                Intrinsics.checkNotNull(parent);
                var right = left + 1;
                if (right < size()) {
                    var leftChild = parent[right];
                    Intrinsics.checkNotNull(leftChild);
                    var rightChild = parent[left];
                    Intrinsics.checkNotNull(rightChild);
                    // If a right child exists and is smaller than the left one, the walk descends
                    // toward the right child.
                    if (leftChild.compareTo(rightChild) < 0) {
                        left = right;
                    }
                }
                var child = parent[node];
                Intrinsics.checkNotNull(child);
                var parentNode = parent[left];
                Intrinsics.checkNotNull(parentNode);
                // The walk stops once the node is not larger than its smaller child.
                if (child.compareTo(parentNode) <= 0) {
                    break;
                }
                swap(node, left);
                node = left;
            }
        }
        // Both paths end here with the removed node in the last slot. It is unlinked, cleared from
        // the array and returned.
        var realNode2 = heap[size()];
        Intrinsics.checkNotNull(realNode2);
        realNode2.setHeap(null);
        realNode2.index = -1;
        heap[size()] = null;
        return realNode2;
    }

    /**
     * Moves the node at i toward the root while its parent is larger. The parent is (i - 1) / 2,
     * so slot 5 compares with slot 2.
     */
    public final void siftUp(int i) {
        var child = i;
        while (true) {
            var i2 = child;
            if (i2 <= 0) {
                return;
            }
            var heap = this.heap;
            Intrinsics.checkNotNull(heap);
            var parent = (i2 - 1) / 2;
            var parentNode = heap[parent];
            Intrinsics.checkNotNull(parentNode);
            var childNode = heap[i2];
            Intrinsics.checkNotNull(childNode);
            // Equal keys do not swap, so a new node settles below existing nodes with the same
            // key.
            if (parentNode.compareTo(childNode) <= 0) {
                return;
            }
            swap(i2, parent);
            child = parent;
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' index fields, so each index keeps matching the
     * node's position.
     */
    public final void swap(int i, int j) {
        var heap = this.heap;
        Intrinsics.checkNotNull(heap);
        var iNode = heap[j];
        Intrinsics.checkNotNull(iNode);
        var jNode = heap[i];
        Intrinsics.checkNotNull(jNode);
        heap[i] = iNode;
        heap[j] = jNode;
        iNode.index = i;
        jNode.index = j;
    }
}
