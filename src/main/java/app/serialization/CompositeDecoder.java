/*
 * Declares the operations a decoder offers for reading a structured value described by a
 * SerialDescriptor, with elements addressed by their index in that descriptor and nested values
 * read through a KSerializer.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeDecoder {
    void endStructure(SerialDescriptor descriptor);

    int decodeElementIndex(SerialDescriptor descriptor);

    Object d(SerialDescriptor input, int index, KSerializer deserializer, Object previousValue);

    Object i(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void f();
}
