package app.store;

import android.content.Context;

/**
 * The local store handed to TopicSubscriptionClient with its GraphQL client; the client keeps it
 * and reads nothing from it.
 */
public final class LocalStore {
    public final Context context;

    /**
     * Keeps the given context as it is and takes no application context from it.
     */
    public LocalStore(Context context) {
        this.context = context;
    }
}
