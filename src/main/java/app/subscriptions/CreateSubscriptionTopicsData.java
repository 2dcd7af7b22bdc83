/*
 * Holds the response payload of the subscription-topics mutation: one value under the
 * createSubscriptionTopics key, with equality, hash and text form all taken from that value.
 */
package app.subscriptions;

import com.apollographql.apollo3.api.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSubscriptionTopicsData implements Mutation.Data {
   public final CreateSubscriptionTopicsInput createSubscriptionTopics;

   public CreateSubscriptionTopicsData(CreateSubscriptionTopicsInput createSubscriptionTopics) {
      this.createSubscriptionTopics = createSubscriptionTopics;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreateSubscriptionTopicsData)) {
         return false;
      } else {
         CreateSubscriptionTopicsData otherData = (CreateSubscriptionTopicsData)other;
         // Equality tolerates null through Intrinsics.areEqual, but hashCode calls the field
         // directly and so needs it non-null.
         return Intrinsics.areEqual(this.createSubscriptionTopics, otherData.createSubscriptionTopics);
      }
   }

   @Override
   public int hashCode() {
      return this.createSubscriptionTopics.hashCode();
   }

   @Override
   public String toString() {
      return "Data(createSubscriptionTopics=" + this.createSubscriptionTopics + ")";
   }
}
