/*
 * androidx.core's Pools.Pool as Glide's job factories use it, under the name the first commit's merged
 * classes give it: hands on to the served interface.
 */
package recycling;

public interface ObjectPool extends androidx.core.util.Pools.Pool<Object> {
}
