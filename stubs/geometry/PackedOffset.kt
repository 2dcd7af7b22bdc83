/*
 * Stand-in for Compose's packed Offset/Velocity helpers: x in the high 32 bits, y in the low 32 bits, as Floats.
 */
package geometry

object PackedOffset {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Bit 1 of [mask] keeps the old x, bit 2 the old y (Kotlin's copy-with-defaults mask). */
    fun copy(packed: Long, x: Float, y: Float, mask: Int): Long {
        val newX = if (mask and 1 != 0) x(packed) else x
        val newY = if (mask and 2 != 0) y(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
