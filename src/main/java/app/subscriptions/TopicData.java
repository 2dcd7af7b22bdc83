/*
 * Same four-field shape as Topic, kept as a separate type; a TopicData never equals a Topic
 * because equals checks for TopicData.
 */
package app.subscriptions;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

public final class TopicData {
   public final String topic;
   public final String tagId;
   public final boolean silent;
   public final String description;

   /**
    * Description comes third and silent last in the argument list, so positional calls must follow
    * that order rather than the field order.
    */
   public TopicData(String topic, String tagId, String description, boolean silent) {
      this.topic = topic;
      this.tagId = tagId;
      this.silent = silent;
      this.description = description;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TopicData)) {
         return false;
      } else {
         TopicData otherTopic = (TopicData)other;
         if(!Intrinsics.areEqual(this.topic, otherTopic.topic)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tagId, otherTopic.tagId)) {
            return false;
         } else if(this.silent != otherTopic.silent) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, otherTopic.description);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computed as in Topic: topic.hashCode() times 31 feeds HashUtils.combine for tagId, silent
      // adds 1 or 0 before the next multiply by 31, and a null description adds 0, so topic must
      // be non-null.
      int topicHash = this.topic.hashCode() * 31;
      int tagIdHash = HashUtils.combine(this.tagId, topicHash, 31);
      int silentHash = this.silent ? 1 : 0;
      int result = (tagIdHash + silentHash) * 31;
      String description = this.description;
      return result + (description == null ? 0 : description.hashCode());
   }

   @Override
   public String toString() {
      // The prefix is "Topic(" rather than the class name, so printed TopicData and Topic values
      // look alike.
      StringBuilder builder = new StringBuilder("Topic(topic=");
      builder.append(this.topic);
      builder.append(", tagId=");
      builder.append(this.tagId);
      builder.append(", silent=");
      builder.append(this.silent);
      builder.append(", description=");
      return TextUtils.appendAndClose(builder, this.description, ')');
   }
}
