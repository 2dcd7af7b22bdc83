/*
 * Holds the topics repository that feed code reads topics from; the repository must be non-null.
 */
package feed;

import app.topics.data.TopicsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FeedTopicSource {

    public final TopicsRepository topicRepository;

    public FeedTopicSource(TopicsRepository topicRepository) {
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        this.topicRepository = topicRepository;
    }
}
