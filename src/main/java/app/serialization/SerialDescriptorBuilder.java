package app.serialization;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects element data for a descriptor; the serial name is only checked for null and is not
 * stored.
 */
public final class SerialDescriptorBuilder {

    public final ArrayList elements = new ArrayList();
    /**
     * Names in element order, so element i's name sits at index i like its annotations and flags.
     */
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementFlags = new ArrayList();
    public final ArrayList elementTags = new ArrayList();

    public SerialDescriptorBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "serialName");
    }

}
