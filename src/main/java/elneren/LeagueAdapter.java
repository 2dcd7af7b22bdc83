/*
 * Reads and writes one league object. fromJson loops over the object's fields, dispatching on the
 * index selectName gives against RESPONSE_NAMES, so the fields may arrive in any order, and builds
 * a League once an index outside 0 to 3 ends the loop. Team lists go through TeamAdapter wrapped
 * in ObjectAdapter and ListAdapter, and gender is mapped to the Gender enum by its raw string.
 * toJson writes the four fields in list order without opening an object itself, so the caller,
 * here the ObjectAdapter in LeaguesAdapter, supplies the braces.
 */
package elneren;

import kotlin.jvm.internal.Intrinsics;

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
     * Order matters: selectName returns positions in this list, and fromJson branches on 0 name, 1 teams, 2 acpId,
     * 3 gender.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "teams", "acpId", "gender"});

    @Override // Adapter.fromJson
    public final Object fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each field stays null until its name is read; a repeated name overwrites the earlier
        // value.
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
                            Intrinsics.checkNotNull(rawGender);
                            Gender.Companion.getClass();
                            // Linear search over every Gender constant, comparing rawValue to the
                            // string just read; with a match at index 1 the loop breaks at i = 1
                            // and match holds that constant.
                            Gender[] values = Gender.values();
                            int length = values.length;
                            int i = 0;
                            Gender match;
                            // unmatched raw values fall back to UNKNOWN__
                            while (true) {
                                if (i < length) {
                                    match = values[i];
                                    if (Intrinsics.areEqual(match.rawValue, rawGender)) {
                                        break;
                                    }
                                    i++;
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            gender = match == null ? Gender.UNKNOWN__ : match;
                        } else {
                            // Any index other than 0 to 3 ends the object; each of the four fields
                            // must have been seen by then, or checkNotNull throws instead of
                            // building a League.
                            Intrinsics.checkNotNull(name);
                            Intrinsics.checkNotNull(teams);
                            Intrinsics.checkNotNull(acpId);
                            Intrinsics.checkNotNull(gender);
                            return new League(name, teams, acpId, gender);
                        }
                    } else {
                        acpId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // Each array element is a team object decoded by TeamAdapter, with
                    // ObjectAdapter handling the enclosing braces of every element.
                    teams = new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(TeamAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // Adapter.toJson
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        League value = (League) data;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("name");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("teams");
        new com.apollographql.apollo3.api.ListAdapter(new ObjectAdapter(TeamAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.teams);
        writer.name("acpId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.acpId);
        writer.name("gender");
        Gender gender = value.gender;
        // Gender is written as its raw string, the same value fromJson matches on; an input string
        // that decoded to UNKNOWN__ is not preserved and comes back as UNKNOWN__'s own rawValue.
        Intrinsics.checkNotNullParameter(gender, "value");
        writer.value(gender.rawValue);
    }
}
