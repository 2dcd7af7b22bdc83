/*
 * Glide's ArrayPool under the name the first commit's merged classes give it: hands on to the served
 * Glide 4.16 interface (get, put).
 */
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
