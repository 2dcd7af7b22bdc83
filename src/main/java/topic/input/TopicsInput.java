/*
 * Immutable input value for one topic, holding its name, tag id, silent flag and an optional
 * description. equals, hashCode and toString all include the description.
 */
package topic.input;

import com.apollographql.apollo3.api.Optional;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;



public final class TopicsInput {

    public final Optional description;
    public final String tagId;
    public final boolean silent;
    public final String topic;

    public TopicsInput(String topic, String tagId, boolean silent) {
        // Always Absent here, so objects built through this constructor differ only in topic,
        // tagId and silent.
        Optional description = Optional.Absent.INSTANCE;
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        this.topic = topic;
        this.tagId = tagId;
        this.silent = silent;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsInput)) {
            return false;
        }
        TopicsInput topicsinput = (TopicsInput) o;
        if (!Intrinsics.areEqual(this.topic, topicsinput.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagId, topicsinput.tagId)) {
            return false;
        }
        if (this.silent != topicsinput.silent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, topicsinput.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds topic, tagId and silent (as 1 or 0) with multiplier 31, then adds the
        // description's hash as the last step.
        int hashCode = (HashUtils.combine(this.tagId, this.topic.hashCode() * 31, 31) + (this.silent ? 1 : 0)) * 31;
        return this.description.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "TopicsInput(topic=" + this.topic + ", tagId=" + this.tagId + ", silent=" + this.silent + ", description=" + this.description + ")";
    }
}
