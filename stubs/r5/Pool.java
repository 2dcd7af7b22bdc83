/* Stand-in for Glide's FactoryPools.Factory under its machine name: makes a new pooled object. */
package r5;

public interface Pool {
    Object newPayload();
}
