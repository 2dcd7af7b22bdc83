/*
 * Converts the top-level response object between JSON and FootballTeamsData. fromJson reads its
 * single footballTeams field by handing the nested object to LeaguesAdapter through an
 * ObjectAdapter. toJson writes the same field back, opening and closing the nested object by hand
 * before delegating to LeaguesAdapter. The adapter holds no state, so the one shared INSTANCE
 * serves every call.
 */
package elneren;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import app.football.FootballTeams;
import app.football.FootballTeamsData;

import java.util.List;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class FootballTeamsAdapter implements com.apollographql.apollo3.api.Adapter {

    public static final FootballTeamsAdapter INSTANCE = new FootballTeamsAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("footballTeams");

    @Override // Adapter.fromJson
    public final Object fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FootballTeams footballTeams = null;
        // selectName returns the field's position in RESPONSE_NAMES, so only 0 keeps the loop
        // reading; if the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
            footballTeams = (FootballTeams) new ObjectAdapter(LeaguesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws when footballTeams never appeared, so a response missing the field fails here
        // instead of producing data with a null member.
        Intrinsics.checkNotNull(footballTeams);
        return new FootballTeamsData(footballTeams);
    }

    @Override // Adapter.toJson
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        FootballTeamsData value = (FootballTeamsData) data;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("footballTeams");
        Adapter leaguesAdapter = LeaguesAdapter.INSTANCE;
        Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        writer.beginObject();
        leaguesAdapter.toJson(writer, customScalarAdapters, value.footballTeams);
        writer.endObject();
    }
}
