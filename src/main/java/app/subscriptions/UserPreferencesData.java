/*
 * Top-level response data of the UserPrefs query: the userPreferences object, which carries the
 * subscription topics down through UserPreferences and SubscriptionTopics.
 */
package app.subscriptions;

import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesData implements Query.Data {
   public final UserPreferences userPreferences;

   public UserPreferencesData(UserPreferences userPreferences) {
      this.userPreferences = userPreferences;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserPreferencesData)) {
         return false;
      } else {
         UserPreferencesData otherData = (UserPreferencesData)other;
         return Intrinsics.areEqual(this.userPreferences, otherData.userPreferences);
      }
   }

   @Override
   public int hashCode() {
      // Needs a non-null userPreferences; only equals tolerates null, through areEqual.
      return this.userPreferences.hashCode();
   }

   @Override
   public String toString() {
      return "Data(userPreferences=" + this.userPreferences + ")";
   }
}
