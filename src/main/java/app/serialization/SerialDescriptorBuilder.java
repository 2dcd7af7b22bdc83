package app.serialization;

import java.util.ArrayList;
import java.util.HashSet;

import runtime.Assertions;

/**
 * Collects element data for a descriptor; the serial name is only checked for null and is not
 * stored.
 */
public final class SerialDescriptorBuilder {

    public final ArrayList elements = new ArrayList();
    /**
     * Set of names, so each element name can be held only once.
     */
    public final HashSet elementNames = new HashSet();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementFlags = new ArrayList();
    public final ArrayList elementTags = new ArrayList();

    public SerialDescriptorBuilder(String str) {
        Assertions.checkParameterNotNull(str, "serialName");
    }

}
