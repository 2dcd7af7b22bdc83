package app.scope;

import javax.inject.Provider;

/**
 * A {@link Provider} that wraps a {@link Source}, caches the value it returns and reuses
 * it for all the subsequent {@link Provider#get()} calls.
 */
public final class ScopedProvider implements Provider {

  /**
   * Sentinel for "not yet cached", distinct from null so that a source returning null is still
   * cached and not re-invoked.
   */
  public static final Object UNSET = new Object();

  // Cleared once the value has been cached
  public volatile Provider provider;

  /**
   * Volatile so the unsynchronized fast-path read in get() sees a value published inside the lock.
   */
  public volatile Object value = UNSET;

  public ScopedProvider(Source provider) {
    this.provider = provider;
  }

  public static Provider of(Source provider) {
    // Cast to Object lets the check compile even though Source is not a ScopedProvider type,
    // avoiding a double wrap.
    if ((Object) provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider(provider);
  }

  @Override
  public final Object get() {

    // Double-check idiom for lazy initialization of the value
    Object v = value;
    if (v != UNSET) { // Common case, no synchronization needed

    } else {
      synchronized (this) {
        v = value;
        if (v == UNSET) { // Slow path, synchronization needed
          // A recursive call from the same thread re-enters this monitor and may set value before
          // this call returns.
          v = provider.get();
          Object exist = value;
          // A value cached by a recursive call must match this one, or callers would have seen two
          // different instances.
          if (exist != UNSET && exist != v) {
            String message =
                "Scoped provider was invoked recursively returning different results: "
                    + exist
                    + " & "
                    + v
                    + ". "
                    + "This is likely due to a circular dependency.";
            throw new IllegalStateException(message);
          }
          value = v;
          // Dropping the source after caching lets it be garbage collected; it is never read again
          // once value is set.
          provider = null;
        }
      }
    }
    return v;
  }
}
