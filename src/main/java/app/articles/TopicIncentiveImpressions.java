/*
 * Immutable value holding one topic's impression count and limit; two instances are equal when all
 * three fields match.
 */
package app.articles;

import kotlin.jvm.internal.Intrinsics;

public final class TopicIncentiveImpressions {
    public final String topicId;
    public final long count;
    public final long limit;

    public TopicIncentiveImpressions(long count, long limit, String topicId) {
        // Throws if topicId is null, so equals, hashCode and toString can use it without checks.
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.topicId = topicId;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicIncentiveImpressions)) return false;
        TopicIncentiveImpressions other = (TopicIncentiveImpressions) o;
        String otherTopicId = other.topicId;
        if (!Intrinsics.areEqual(this.topicId, otherTopicId)) return false;
        if (count != other.count) return false;
        return limit == other.limit;
    }

    @Override
    public final int hashCode() {
        int hash = topicId.hashCode() * 31;
        long count = this.count;
        long limit = this.limit;
        // Each long is folded to an int by XORing its high and low halves, so a count of 5
        // contributes 5. The parts are then combined with the usual multiply-by-31 pattern.
        return (hash + (int) (count ^ count >>> 32)) * 31 + (int) (limit ^ limit >>> 32);
    }

    @Override
    public final String toString() {
        return "TopicSubscriptionIncentiveImpressions(topicId=" + topicId + ", count=" + count + ", limit=" + limit + ")";
    }
}
