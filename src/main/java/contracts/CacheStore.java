package contracts;

/**
 * Store with clear and key lookup; also brings in nc.c_2.
 */
public interface CacheStore extends Store, nc.c_2 {
    void clear();

    Object get(Object key);
}
