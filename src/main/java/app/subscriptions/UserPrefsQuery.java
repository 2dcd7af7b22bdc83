/*
 * Describes the UserPrefs query that fetches subscription topics for a site key and user id. The
 * two required strings are checked at construction, written as the $siteKey and $userUuid
 * variables by serializeVariables, and the reply is decoded by the adapter into
 * UserPreferencesData. Equality and hashing use both strings, so two queries for the same site and
 * user are equal.
 */
package app.subscriptions;

import app.graphql.adapters.UserPreferencesAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import text.TextUtils;

public final class UserPrefsQuery implements Query<UserPreferencesData> {
   public final String siteKey;
   public final String userUuid;

   public UserPrefsQuery(String siteKey, String userUuid) {
      // Throws on null here, which lets hashCode and serializeVariables use both fields without
      // null checks.
      Intrinsics.checkNotNullParameter(siteKey, "siteKey");
      Intrinsics.checkNotNullParameter(userUuid, "userUuid");
      this.siteKey = siteKey;
      this.userUuid = userUuid;
   }

   @Override
   public String name() {
      return "UserPrefs";
   }

   public ObjectAdapter adapter() {
      // Builds a new ObjectAdapter around the shared singleton on each call; the adapter has to
      // match the selection in document(), down to topic, tagId, silent and description.
      UserPreferencesAdapter dataAdapter = UserPreferencesAdapter.INSTANCE;
      ObjectAdapter result = new ObjectAdapter(dataAdapter, false);
      return result;
   }

   public String id() {
      return "36bbde8c31b5567fe059dbea36d3c3ffc67fb55759c07613c0df83dc8e91c6dc";
   }

   public String document() {
      return "query UserPrefs($siteKey: String!, $userUuid: String!) { userPreferences(siteKey: $siteKey, userUuid: $userUuid) { subscriptionTopics { topics { topic tagId silent description } } } }";
   }

   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Writes two name/value pairs with no beginObject of its own; the names must equal the
      // variable names declared in document().
      writer.name("siteKey");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, this.siteKey);
      writer.name("userUuid");
      stringAdapter.toJson(writer, customScalarAdapters, this.userUuid);
   }

   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      // The normalized cache's view of the operation: the root "data" field of the Query type.
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserPrefsQuery)) {
         return false;
      } else {
         UserPrefsQuery otherQuery = (UserPrefsQuery)other;
         if(!Intrinsics.areEqual(this.siteKey, otherQuery.siteKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userUuid, otherQuery.userUuid);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, siteKey "a" (hash 97) and userUuid "b" (hash 98) give 97 * 31 + 98 = 3105.
      return this.siteKey.hashCode() * 31 + this.userUuid.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UserPrefsQuery(siteKey=");
      builder.append(this.siteKey);
      builder.append(", userUuid=");
      return TextUtils.appendAndClose(builder, this.userUuid, ')');
   }
}
