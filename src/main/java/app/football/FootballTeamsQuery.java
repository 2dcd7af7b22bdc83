/*
 * Describes the FootballTeams GraphQL operation for the Apollo client: it supplies the operation
 * id, name and text, the adapter that turns the response into FootballTeamsData, and the writer
 * for its single optional variable. A request is built from document() and serializeVariables(),
 * and adapter() decodes the reply. Equality and hashing depend only on siteKey, so two queries
 * with the same siteKey compare equal.
 */
package app.football;

import com.apollographql.apollo3.api.Optional;

import com.apollographql.apollo3.api.CompiledField;

import meta.Version;
import kotlin.jvm.internal.Intrinsics;
import elneren.FootballTeamsAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;

import com.apollographql.apollo3.api.json.JsonWriter;

public final class FootballTeamsQuery implements Query<FootballTeamsData> {
    /**
     * Absent means the variable is left out of the request entirely rather than sent as null.
     */
    public final Optional<String> siteKey;
    /**
     * Shared by all instances; its major of 2 decides which text document() returns.
     */
    public static final Version version = new Version(2, 0);

    public FootballTeamsQuery(Optional<String> siteKey) {
        this.siteKey = siteKey;
    }

    @Override
    public String id() {
        return "6389229477d30451dd1471bf7935f2df8d430b4b95609511c4b7856229474f3e";
    }

    @Override
    public String name() {
        return "FootballTeams";
    }

    @Override
    public String document() {
        // With version.major at 2 the default branch is taken, returning the query text, which
        // declares siteKey with a default of null for when the variable is omitted.
        var description = switch (version.major) {
            case 1 -> "mutation CreateSubscriptionTopics($topics: SubscriptionTopicsInput!) { createSubscriptionTopics(topics: $topics) { topics { topic tagId silent description } } }";
            default -> "query FootballTeams($siteKey: String = null ) { footballTeams(siteKey: $siteKey) { leagues { name teams { name acpId gender tagType } acpId gender } } }";
        };

        return description;
    }

    @Override
    public ObjectAdapter<FootballTeamsData> adapter() {
        var adapter = FootballTeamsAdapter.INSTANCE;
        // Wraps the shared adapter instance, building a new ObjectAdapter on each call.
        return new ObjectAdapter<>(adapter, false);
    }

    @Override
    public CompiledField rootField() {
        // The normalized cache's view of the operation: the root "data" field of the Query type.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        var value = this.siteKey;

        // Only a Present value writes the siteKey name and value; Absent writes nothing, leaving
        // the server to apply the declared default.
        if (value instanceof Optional.Present) {
            writer.name("siteKey");
            Adapters.StringAdapter
                    .toJson(writer, customScalarAdapters, ((Optional.Present<String>)value).getValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FootballTeamsQuery)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.siteKey, ((FootballTeamsQuery)other).siteKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.siteKey.hashCode();
    }

    @Override
    public String toString() {
        return "FootballTeamsQuery(siteKey=" + this.siteKey + ')';
    }
}
