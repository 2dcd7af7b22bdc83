/* Stand-in for Glide's FactoryPools.Factory: makes a new pooled object. */
package glide;

public interface Pool {
    Object newPayload();
}
