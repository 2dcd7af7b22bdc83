/*
 * Stand-in for Glide's DecodeJob.DiskCacheProvider, which the library's build merged into this machine
 * name (not served under it; the first commit's merged classes only name it). Members: only those called.
 */
package com.google.android.gms.common;

public interface j_2 {
}
