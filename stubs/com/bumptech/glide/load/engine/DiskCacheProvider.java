/*
 * Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private in the served Glide, so it cannot
 * be named from outside): the disk cache source a decode job is built with. Members: only those called.
 */
package com.bumptech.glide.load.engine;

/**
 * Declares no method, unlike Glide's DecodeJob.DiskCacheProvider, whose getDiskCache() gives the
 * DiskCache.
 */
public interface DiskCacheProvider {
}
