/*
 * Combines CacheStore and Store; CacheStore already extends Store itself, and nothing is added.
 */
package contracts;

public interface TeamRepository extends CacheStore, Store {
}
