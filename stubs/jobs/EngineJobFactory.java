/*
 * Stand-in for Glide's Engine.EngineJobFactory (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package jobs;

import executors.TaskExecutor;

import androidx.core.util.Pools.Pool;

public final class EngineJobFactory {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    /**
     * Passed in here, whereas Glide's factory creates its own thread-safe pool of engine jobs.
     */
    public final Pool pool;

    public EngineJobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
