/*
 * Stand-in for Glide's GlideExecutor as the engine job factory takes it (not served under this name;
 * the app's merged classes only name it). Members: only those called.
 */
package executors;

public interface TaskExecutor {
}
