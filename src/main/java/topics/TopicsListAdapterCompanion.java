/*
 * An empty final class with no members, so nothing in it runs.
 */
package topics;

public final class TopicsListAdapterCompanion {
}
