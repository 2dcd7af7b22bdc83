/*
 * Stand-in for Compose's IdentityArraySet (removed from the served compose-runtime 1.7.5): the
 * backing array and its size that the merged iterator reads.
 */
package androidx.compose.runtime.collection

class IdentityArraySet<T : Any> {
    var size: Int = 0

    var values: Array<Any?> = arrayOfNulls(16)
}
