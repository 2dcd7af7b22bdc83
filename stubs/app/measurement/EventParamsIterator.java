/* Stand-in for Play services measurement's iterator over the keys of an EventParams' Bundle (not served), read-only. */
package app.measurement;

import java.util.Iterator;

public final class EventParamsIterator implements Iterator {
    private final Iterator<String> keys;

    public EventParamsIterator(EventParams params) {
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
