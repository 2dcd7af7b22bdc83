/*
 * Converts the object holding the league list to and from FootballTeams. fromJson reads its
 * leagues field as an array whose elements LeagueAdapter decodes inside ObjectAdapter, and toJson
 * writes the field back the same way. FootballTeamsAdapter opens and closes this object, so
 * neither method touches its braces.
 */
package elneren;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import app.football.FootballTeams;

import java.util.List;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class LeaguesAdapter implements com.apollographql.apollo3.api.Adapter {

    public static final LeaguesAdapter INSTANCE = new LeaguesAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("leagues");

    @Override // Adapter.fromJson
    public final Object fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List leagues = null;
        // Only index 0, the leagues field, continues the loop; a repeated field replaces the
        // earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            leagues = new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(LeagueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // A missing leagues field throws here; an empty array still passes, giving FootballTeams
        // an empty list.
        Intrinsics.checkNotNull(leagues);
        return new FootballTeams(leagues);
    }

    @Override // Adapter.toJson
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        FootballTeams value = (FootballTeams) data;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("leagues");
        new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(LeagueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.leagues);
    }
}
