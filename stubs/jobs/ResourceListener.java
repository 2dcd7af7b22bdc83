/*
 * Stand-in for Glide's EngineResource.ResourceListener (not served under this name; the app's
 * merged classes only name it). Members: only those called.
 */
package jobs;

public interface ResourceListener {
}
