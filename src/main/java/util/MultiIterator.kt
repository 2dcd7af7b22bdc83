/*
 * Iterates one of several source types picked by an integer kind: 0 IndexedList, 1
 * IdentityArraySet, 2 Menu, 3 AbstractList, 4 Array, and any other value a SerialDescriptor.
 * position is the single cursor; for kinds 0 to 4 it counts up from 0 toward the size, while the
 * descriptor constructor starts it at the element count and counts down to 0. Only the Menu kind
 * supports remove.
 */
package util

import androidx.compose.runtime.collection.IdentityArraySet
import android.view.Menu
import android.view.MenuItem
import kotlinx.serialization.descriptors.SerialDescriptor

class MultiIterator : MutableIterator<Any?> {
   val kind: Int
   val source: Any?
   var position: Int = 0

   /**
    * The caller must pass a source that matches kind, or the first hasNext or next call fails with
    * a ClassCastException.
    */
   constructor(kind: Int, source: Any?) {
      this.kind = kind
      this.source = source
   }

   // Walks the descriptor's elements, counting down from the element count
   constructor(descriptor: SerialDescriptor) {
      this.kind = 5
      this.source = descriptor
      this.position = descriptor.elementsCount
   }

   constructor(array: Array<Any?>) {
      this.kind = 4
      this.source = array
   }

   override fun hasNext(): Boolean =
      when (this.kind) {
         0 -> this.position < (this.source as IndexedList).size()
         1 -> this.position < (this.source as IdentityArraySet<*>).size
         2 -> this.position < (this.source as Menu).size()
         3 -> this.position < (this.source as AbstractList<*>).size
         4 -> this.position < (this.source as Array<*>).size
         else -> this.position > 0
      }

   override fun next(): Any? {
      when (this.kind) {
         0 -> return (this.source as IndexedList).get(this.position++)
         1 -> {
            // The set's backing values array is read directly, and a null slot throws instead of
            // being returned.
            val element: Any? = (this.source as IdentityArraySet<*>).values[this.position++]
            if (element != null) {
               return element
            } else {
               throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
            }
         }
         2 -> return (this.source as Menu).getItem(this.position++) ?: throw IndexOutOfBoundsException()
         3 -> {
            // Unlike kinds 0 and 2, running past the end is checked here and reported as
            // NoSuchElementException.
            if (!this.hasNext()) {
               throw NoSuchElementException()
            } else {
               return (this.source as AbstractList<*>).get(this.position++)
            }
         }
         4 -> {
            try {
               return (this.source as Array<*>)[this.position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
               // The increment is undone so that a failed next leaves the cursor where it was.
               this.position--
               throw NoSuchElementException(e.message)
            }
         }
         else -> {
            val descriptor: SerialDescriptor = this.source as SerialDescriptor
            // Turns the countdown into an ascending index: with 3 elements position goes 3, 2, 1,
            // giving indices 0, 1, 2.
            return descriptor.getElementDescriptor(descriptor.elementsCount - this.position--)
         }
      }
   }

   override fun remove() {
      when (this.kind) {
         2 -> {
            val menu: Menu = this.source as Menu
            // Steps back to the item that next last returned, so after removal the item that moves
            // into its place comes next.
            val item: MenuItem = menu.getItem(--this.position) ?: throw IndexOutOfBoundsException()
            menu.removeItem(item.getItemId())
         }
         else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
      }
   }
}
