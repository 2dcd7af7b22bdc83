package app.measurement;

/**
 * Immutable user property record; name and appId must be non-empty and value non-null, while
 * origin may be null.
 */
public final class UserAttribute  {

    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public UserAttribute(/* @NonNull */ String name, String origin,
            /* @NonNull */ String appId, long timestamp, Object value) {
        androidx.lifecycle.m_2.q(name);
        androidx.lifecycle.m_2.q(appId);
        androidx.lifecycle.m_2.u(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }

}
