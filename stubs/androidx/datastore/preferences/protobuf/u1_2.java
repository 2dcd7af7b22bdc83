/* Stand-in for the iterator R8 merged into this class: the keys of an EventParams' Bundle, read-only. */
package androidx.datastore.preferences.protobuf;

import app.measurement.EventParams;

import java.util.Iterator;

public final class u1_2 implements Iterator {
    private final Iterator<String> keys;

    public u1_2(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
