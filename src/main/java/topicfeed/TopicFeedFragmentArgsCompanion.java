/*
 * An empty final class with no members, so nothing in it runs.
 */
package topicfeed;

public final class TopicFeedFragmentArgsCompanion {
}
