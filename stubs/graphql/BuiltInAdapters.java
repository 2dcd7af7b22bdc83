package graphql;

import scalars.StringValueAdapter;

/**
 * Stand-in name for Apollo's built-in Adapters as the subscription operations use them.
 */
public final class BuiltInAdapters {
    public static final StringValueAdapter STRING = new StringValueAdapter();

    private BuiltInAdapters() {
    }
}
