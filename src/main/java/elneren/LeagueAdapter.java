package elneren;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import app.football.League;
import app.football.Team;

import java.util.List;

import schema.Gender;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class LeagueAdapter implements com.apollographql.apollo3.api.Adapter {

    public static final LeagueAdapter INSTANCE = new LeagueAdapter();
    /**
     * Order matters: Y returns positions in this list, and e branches on 0 name, 1 teams, 2 acpId,
     * 3 gender.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "teams", "acpId", "gender"});

    @Override // w4.a_2
    public final Object fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        oc.h_2.q(reader, "reader");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        String name = null;
        List<Team> teams = null;
        String acpId = null;
        Gender gender = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            String rawGender = reader.nextString();
                            oc.h_2.n(rawGender);
                            Gender.Companion.getClass();
                            Gender[] values = Gender.values();
                            int length = values.length;
                            int i = 0;
                            Gender match;
                            // unmatched raw values fall back to UNKNOWN__
                            while (true) {
                                if (i < length) {
                                    match = values[i];
                                    if (oc.h_2.g(match.rawValue, rawGender)) {
                                        break;
                                    }
                                    i++;
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            // An unknown string from the server becomes UNKNOWN__ instead of
                            // failing the parse.
                            gender = match == null ? Gender.UNKNOWN__ : match;
                        } else {
                            // Any of the four fields missing from the response makes the parse
                            // fail here.
                            oc.h_2.n(name);
                            oc.h_2.n(teams);
                            oc.h_2.n(acpId);
                            oc.h_2.n(gender);
                            return new League(name, teams, acpId, gender);
                        }
                    } else {
                        acpId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    teams = new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(TeamAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // w4.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        League value = (League) data;
        oc.h_2.q(writer, "writer");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        oc.h_2.q(value, "value");
        writer.name("name");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("teams");
        new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(TeamAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.teams);
        writer.name("acpId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.acpId);
        writer.name("gender");
        Gender gender = value.gender;
        // Gender is written as its raw string, the same form the reader matches against.
        oc.h_2.q(gender, "value");
        writer.value(gender.rawValue);
    }
}
