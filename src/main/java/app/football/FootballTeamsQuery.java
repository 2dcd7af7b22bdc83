package app.football;

import com.google.android.gms.internal.measurement.x4_2;

import types.Type;

import meta.Version;
import runtime.Assertions;
import elneren.FootballTeamsAdapter;
import graphql.Adapters;
import graphql.CustomScalarAdapters;
import graphql.Operation;
import graphql.OperationRequest;
import graphql.Present;

import json.JsonWriter;

public final class FootballTeamsQuery implements Operation {
    public final x4_2 siteKey;
    public static final Version version = new Version(2, 0);

    public FootballTeamsQuery(x4_2 siteKey) {
        this.siteKey = siteKey;
    }

    @Override
    public String operationId() {
        // Fixed identifier sent together with operationName; it has to change whenever the query
        // text in document() changes.
        return "6389229477d30451dd1471bf7935f2df8d430b4b95609511c4b7856229474f3e";
    }

    @Override
    public String operationName() {
        return "FootballTeams";
    }

    @Override
    public String document() {
        // version is fixed at 2.0, so only the default branch runs and the FootballTeams query is
        // returned. The major-1 branch returns an unrelated mutation.
        var description = switch (version.major) {
            case 1 -> "mutation CreateSubscriptionTopics($topics: SubscriptionTopicsInput!) { createSubscriptionTopics(topics: $topics) { topics { topic tagId silent description } } }";
            default -> "query FootballTeams($siteKey: String = null ) { footballTeams(siteKey: $siteKey) { leagues { name teams { name acpId gender tagType } acpId gender } } }";
        };

        return description;
    }

    @Override
    public OperationRequest responseFields() {
        var adapter = FootballTeamsAdapter.INSTANCE;
        Type type = Adapters.type;

        return new OperationRequest(adapter, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Assertions.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        var value = this.siteKey;

        // siteKey is written only when it is Present, so an absent value leaves the variable out
        // and the query's default of null applies.
        if (value instanceof Present) {
            writer.name("siteKey");
            Adapters.stringAdapter
                    .toJson(writer, customScalarAdapters, ((Present)value).value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FootballTeamsQuery)) {
            return false;
        }

        if (!Assertions.areEqual(this.siteKey, ((FootballTeamsQuery)other).siteKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Throws if siteKey is null, although equals treats two null values as equal.
        return this.siteKey.hashCode();
    }

    @Override
    public String toString() {
        return "FootballTeamsQuery(siteKey=" + this.siteKey + ')';
    }
}
