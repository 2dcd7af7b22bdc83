/*
 * Stand-in for Glide's DataFetcher.DataCallback as R8 renamed it (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package com.bumptech.glide.load.data;

public interface d_2 {
    void a(Exception exception);

    void d(Object data);
}
