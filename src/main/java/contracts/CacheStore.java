package contracts;

/**
 * Store with clear and key lookup; also brings in nc.c_2.
 */
public interface CacheStore extends Store, kotlin.jvm.functions.Function1 {
    void clear();

    Object get(Object key);
}
