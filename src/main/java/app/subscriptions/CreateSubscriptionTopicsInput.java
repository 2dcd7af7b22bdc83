/*
 * Wraps a list of topics; two instances are equal when their lists are equal element by element
 * under List.equals.
 */
package app.subscriptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSubscriptionTopicsInput {
   public final List topics;

   public CreateSubscriptionTopicsInput(List topics) {
      this.topics = topics;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreateSubscriptionTopicsInput)) {
         return false;
      } else {
         CreateSubscriptionTopicsInput otherInput = (CreateSubscriptionTopicsInput)other;
         return Intrinsics.areEqual(this.topics, otherInput.topics);
      }
   }

   @Override
   public int hashCode() {
      // Delegates to List.hashCode, so the hash follows the list's current contents and needs a
      // non-null list.
      return this.topics.hashCode();
   }

   @Override
   public String toString() {
      return "CreateSubscriptionTopics(topics=" + this.topics + ")";
   }
}
