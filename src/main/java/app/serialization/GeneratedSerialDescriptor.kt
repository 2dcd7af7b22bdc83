/*
 * Describes a serializable structure's shape to kotlinx.serialization by copying element names,
 * descriptors, annotations and optional flags from a builder into parallel arrays that share one
 * index per element. A name-to-index map serves decoding lookups. Equality compares the serial
 * name, type parameters, element count, and each element descriptor's serial name and kind. The
 * hash uses only the serial name and type parameters and is computed once, on first use.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) :
    SerialDescriptor {
    /**
     * The builder's lists are read by position, so index i in this array and in the other element
     * arrays describes the same element.
     */
    val elementNames = (builder.elementNames as Collection<String>).toTypedArray()

    val serialNames: HashSet<String> = HashSet(elementNames.asList())

    private val elementDescriptors = (builder.elements as List<SerialDescriptor>).toTypedArray()

    private val elementAnnotations = (builder.elementAnnotations as List<List<Annotation>>).toTypedArray()

    private val elementFlags = (builder.elementFlags as List<Boolean>).toBooleanArray()

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    /**
     * With duplicate names, associate keeps the last index, so names [a, b, a] map "a" to 2.
     */
    private val elementIndices: Map<String, Int> =
        elementNames.withIndex().associate { it.value to it.index }

    @JvmField
    val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    /**
     * Computed on the first hashCode call and then reused; it mixes only the serial name and type
     * parameters, so equal descriptors share a hash.
     */
    private val hashCodeLazy by lazy {
        hashCodeImpl(typeParameterDescriptors)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    /**
     * A name that is not present gives UNKNOWN_NAME instead of throwing.
     */
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementName(index: Int): String = elementNames[index]

    override fun isElementOptional(index: Int): Boolean = elementFlags[index]

    override fun hashCode(): Int = hashCodeLazy

    /**
     * Element names are not compared, so two descriptors that differ only in their field names
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            val thisName = getElementDescriptor(index).serialName
            val otherName = other.getElementDescriptor(index).serialName
            if (thisName != otherName) return false

            val thisKind = getElementDescriptor(index).kind
            val otherKind = other.getElementDescriptor(index).kind
            if (thisKind != otherKind) return false
        }
        return true
    }

    fun hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
        var result = serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        return result
    }

    override fun toString(): String {
        // For elementsCount 0 the range 0..-1 is empty, giving "Name()"; two elements x and y give
        // "Name(x, y)".
        return (0..elementsCount - 1).joinToString(", ", "$serialName(", ")") { getElementName(it) }
    }
}
