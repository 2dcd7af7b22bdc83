/*
 * Stand-in for the indexed list type the merged iterator walks in its kind 0: a size and an
 * element by index.
 */
package util

interface IndexedList {
    fun size(): Int

    fun get(index: Int): Any?
}
