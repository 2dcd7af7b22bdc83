/*
 * Value type for one subscription topic: its topic text, tag id, silent flag and optional
 * description, with field-by-field equality and a matching hash.
 */
package app.subscriptions;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

public final class Topic {
   public final String topic;
   public final String tagId;
   public final boolean silent;
   public final String description;

   /**
    * The argument order puts description before silent, unlike the field order, so positional
    * callers must pass description third.
    */
   public Topic(String topic, String tagId, String description, boolean silent) {
      this.topic = topic;
      this.tagId = tagId;
      this.silent = silent;
      this.description = description;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Topic)) {
         return false;
      } else {
         Topic otherTopic = (Topic)other;
         // Fields are compared in declaration order and the first mismatch returns false; areEqual
         // lets a null string match null.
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
      // Needs topic non-null. The hash chains with the multiplier 31: topic, then tagId through
      // HashUtils.combine, then silent as 1 or 0, then description as 0 when null. For example,
      // silent true with a null description gives (tagIdHash + 1) * 31.
      int topicHash = this.topic.hashCode() * 31;
      int tagIdHash = HashUtils.combine(this.tagId, topicHash, 31);
      int silentHash = this.silent ? 1 : 0;
      int result = (tagIdHash + silentHash) * 31;
      String description = this.description;
      return result + (description == null ? 0 : description.hashCode());
   }

   @Override
   public String toString() {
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
