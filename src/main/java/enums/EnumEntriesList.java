package enums;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only List view over a fixed array of enum constants. It relies on each constant's ordinal
 * being its array index. contains and indexOf look up entries[ordinal] and compare by identity, so
 * they run in constant time. A non-Enum, or a constant whose ordinal slot holds a different
 * object, is reported as absent.
 */
public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) o;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // With 3 entries, ordinal 2 matches only if entries[2] is this very object; ordinal 5 is
        // out of range, gives null, and so returns false.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index < 0 || index >= length) {
            // For example, index 4 on a 3-entry array throws "index: 4, size: 3".
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Returns the ordinal itself as the index. An enum of another type with ordinal 1 still
        // returns -1 unless entries[1] is that same object.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        Intrinsics.checkNotNullParameter(element, "element");
        // Only the slot at the ordinal is ever checked, so the single possible match is both the
        // first and the last index.
        return indexOf(element);
    }
}
