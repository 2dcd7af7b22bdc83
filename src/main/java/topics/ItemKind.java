package topics;

import binder.MeasurementBinder;

/**
 * Wraps an int that tells the two adapters' diff setups apart: 0 for topics, 1 for the topic list.
 */
public final class ItemKind extends MeasurementBinder {

    public final int kind;

    public ItemKind(int kind) {
        super();
        this.kind = kind;
    }
}
