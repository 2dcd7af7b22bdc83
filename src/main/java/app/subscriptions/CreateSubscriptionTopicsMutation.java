/*
 * Describes the mutation that creates subscription topics for the Apollo client. The client reads
 * name, id and document to send the operation, calls serializeVariables to write the single topics
 * variable, and decodes the reply with the adapter into CreateSubscriptionTopicsData. The only
 * instance state is the topics input, which also drives equality and hashing, while the document
 * text depends on the shared static version.
 */
package app.subscriptions;

import app.graphql.adapters.CreateSubscriptionTopicsAdapter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import topic.input.SubscriptionTopicsInput;
import inputadapters.InputAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import meta.Version;

public final class CreateSubscriptionTopicsMutation implements Mutation<CreateSubscriptionTopicsData> {
   /**
    * The document switch reads version.major; only version 1 yields the mutation text matching this
    * operation's name.
    */
   public static final Version version = new Version(1, 0);
   /**
    * Sent as the $topics variable; equals, hashCode and toString depend on it alone, and hashCode
    * needs it non-null.
    */
   public final SubscriptionTopicsInput topics;

   public CreateSubscriptionTopicsMutation(SubscriptionTopicsInput topics) {
      this.topics = topics;
   }

   @Override
   public String name() {
      return "CreateSubscriptionTopics";
   }

   @Override
   public ObjectAdapter adapter() {
      // Builds a new ObjectAdapter around the shared adapter singleton on each call; that adapter
      // has to read the fields selected in document(), which are topics with topic, tagId, silent
      // and description.
      CreateSubscriptionTopicsAdapter dataAdapter = CreateSubscriptionTopicsAdapter.INSTANCE;
      ObjectAdapter result = new ObjectAdapter(dataAdapter, false);
      return result;
   }

   @Override
   public String id() {
      // Constant identifier returned for every instance, whatever the topics value.
      return "767e657b272d2c05c5570b50b99f2da82ce44ce25eb7fa7015670b66d2a92fc8";
   }

   @Override
   public String document() {
      String document;
      // Any version other than 1 returns the FootballTeams query instead, which does not match name()
      // or id().
      switch(version.major) {
      case 1:
         document = "mutation CreateSubscriptionTopics($topics: SubscriptionTopicsInput!) { createSubscriptionTopics(topics: $topics) { topics { topic tagId silent description } } }";
         break;
      default:
         document = "query FootballTeams($siteKey: String = null ) { footballTeams(siteKey: $siteKey) { leagues { name teams { name acpId gender tagType } acpId gender } } }";
         break;
      }
      return document;
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      // Throws if customScalarAdapters is null, before anything is written.
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // The name is written before the value so the value lands under the "topics" key. The object
      // is opened here and closed after the adapter returns, so whatever the adapter writes sits
      // inside it, e.g. "topics": { ...adapter output... }.
      writer.name("topics");
      Adapter topicsAdapter = InputAdapters.SUBSCRIPTION_TOPICS_INPUT;
      writer.beginObject();
      topicsAdapter.toJson(writer, customScalarAdapters, this.topics);
      writer.endObject();
   }

   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      // The normalized cache's view of the operation: the root "data" field of the Mutation type.
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreateSubscriptionTopicsMutation)) {
         return false;
      } else {
         CreateSubscriptionTopicsMutation otherMutation = (CreateSubscriptionTopicsMutation)other;
         return Intrinsics.areEqual(this.topics, otherMutation.topics);
      }
   }

   @Override
   public int hashCode() {
      return this.topics.hashCode();
   }

   @Override
   public String toString() {
      return "CreateSubscriptionTopicsMutation(topics=" + this.topics + ")";
   }
}
