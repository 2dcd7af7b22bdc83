package contracts;

/**
 * Store with clear and key lookup; also a one-argument function.
 */
public interface CacheStore extends Store, kotlin.jvm.functions.Function1 {
    void clear();

    Object get(Object key);
}
