/*
 * Reads and writes one team object with four fields. fromJson loops, dispatching on the index
 * selectName returns against RESPONSE_NAMES, so fields may come in any order; it maps gender from
 * its raw string to the Gender enum and builds a Team once an index outside 0 to 3 ends the loop.
 * toJson writes the fields in list order and leaves the surrounding braces to the ObjectAdapter
 * that LeagueAdapter wraps around it.
 */
package elneren;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import app.football.Team;

import java.util.List;

import schema.Gender;

import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class TeamAdapter implements com.apollographql.apollo3.api.Adapter {

    public static final TeamAdapter INSTANCE = new TeamAdapter();
    /**
     * Position in this list is the index selectName returns: 0 name, 1 acpId, 2 gender, 3 tagType.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "acpId", "gender", "tagType"});

    @Override // Adapter.fromJson
    public final Object fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Fields start null and are set as their names are read; a name seen twice keeps its last
        // value.
        String name = null;
        String acpId = null;
        Gender gender = null;
        String tagType = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            tagType = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            // Reached for any index other than 0 to 3; a team missing any of its
                            // four fields makes checkNotNull throw rather than return a partial
                            // Team.
                            Intrinsics.checkNotNull(name);
                            Intrinsics.checkNotNull(acpId);
                            Intrinsics.checkNotNull(gender);
                            Intrinsics.checkNotNull(tagType);
                            return new Team(name, acpId, gender, tagType);
                        }
                    } else {
                        // Gender is read as a plain string, not through a scalar adapter, and then
                        // matched to a constant below.
                        String rawGender = reader.nextString();
                        Intrinsics.checkNotNull(rawGender);
                        Gender.Companion.getClass();
                        // Scans the constants in declaration order and stops at the first whose
                        // rawValue equals the string; if none does, match ends null after the last
                        // index.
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
                    }
                } else {
                    acpId = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // Adapter.toJson
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        Team value = (Team) data;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Field order here follows RESPONSE_NAMES, though fromJson accepts any order.
        writer.name("name");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("acpId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.acpId);
        writer.name("gender");
        Gender gender = value.gender;
        // Writes the constant's rawValue; an input string that decoded to UNKNOWN__ is written as
        // UNKNOWN__'s rawValue, not as the original text.
        Intrinsics.checkNotNullParameter(gender, "value");
        writer.value(gender.rawValue);
        writer.name("tagType");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tagType);
    }
}
