/*
 * Holds the list nested under subscriptionTopics in a UserPreferences, and compares and hashes by
 * that list alone.
 */
package app.subscriptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTopics {
   public final List topics;

   public SubscriptionTopics(List topics) {
      this.topics = topics;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubscriptionTopics)) {
         return false;
      } else {
         SubscriptionTopics otherTopics = (SubscriptionTopics)other;
         return Intrinsics.areEqual(this.topics, otherTopics.topics);
      }
   }

   @Override
   public int hashCode() {
      // List.hashCode combines element hashes in order, so the same topics in a different order
      // hash and compare differently.
      return this.topics.hashCode();
   }

   @Override
   public String toString() {
      return "SubscriptionTopics(topics=" + this.topics + ")";
   }
}
