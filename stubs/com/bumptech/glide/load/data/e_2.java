/*
 * Stand-in for Glide's DataFetcher as R8 renamed it (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package com.bumptech.glide.load.data;

public interface e_2 {
    /** The data source (Glide's DataSource). */
    Object e();
}
