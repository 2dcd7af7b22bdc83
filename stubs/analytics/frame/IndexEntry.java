/*
 * Stand-in for the Flurry SDK's index record (the SDK is not served): one key or block id.
 */
package analytics.frame;

public final class IndexEntry {
    public String name;
}
