/*
 * Wraps the SubscriptionTopics object inside the user preferences; equality, hash and text form
 * all delegate to it, so two preferences are equal exactly when their topic lists are.
 */
package app.subscriptions;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferences {
   public final SubscriptionTopics subscriptionTopics;

   public UserPreferences(SubscriptionTopics subscriptionTopics) {
      this.subscriptionTopics = subscriptionTopics;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserPreferences)) {
         return false;
      } else {
         UserPreferences otherPreferences = (UserPreferences)other;
         return Intrinsics.areEqual(this.subscriptionTopics, otherPreferences.subscriptionTopics);
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on the field directly, so this needs subscriptionTopics non-null, while
      // equals accepts null.
      return this.subscriptionTopics.hashCode();
   }

   @Override
   public String toString() {
      return "UserPreferences(subscriptionTopics=" + this.subscriptionTopics + ")";
   }
}
