package elneren;

import a5.e_2;

import androidx.lifecycle.m_2;

import graphql.Team;

import java.util.List;

import schema.Gender;

import w4.h_2;

public final class TeamAdapter implements w4.a_2 {

    public static final TeamAdapter INSTANCE = new TeamAdapter();
    /**
     * Position in this list is the index Y returns: 0 name, 1 acpId, 2 gender, 3 tagType.
     */
    public static final List RESPONSE_NAMES = m_2.c0(new String[]{"name", "acpId", "gender", "tagType"});

    @Override // w4.a_2
    public final Object e(a5.d_2 reader, h_2 customScalarAdapters) {
        oc.h_2.q(reader, "reader");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        String name = null;
        String acpId = null;
        Gender gender = null;
        String tagType = null;
        while (true) {
            int index = reader.Y(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            tagType = (String) w4.b_2.a.e(reader, customScalarAdapters);
                        } else {
                            // All four fields must be present; a missing tagType fails just like a
                            // missing name.
                            oc.h_2.n(name);
                            oc.h_2.n(acpId);
                            oc.h_2.n(gender);
                            oc.h_2.n(tagType);
                            return new Team(name, acpId, gender, tagType);
                        }
                    } else {
                        String rawGender = reader.s();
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
                        gender = match == null ? Gender.UNKNOWN__ : match;
                    }
                } else {
                    acpId = (String) w4.b_2.a.e(reader, customScalarAdapters);
                }
            } else {
                name = (String) w4.b_2.a.e(reader, customScalarAdapters);
            }
        }
    }

    @Override // w4.a_2
    public final void f(e_2 writer, h_2 customScalarAdapters, Object data) {
        Team value = (Team) data;
        oc.h_2.q(writer, "writer");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        oc.h_2.q(value, "value");
        writer.k0("name");
        w4.b_2.a.f(writer, customScalarAdapters, value.name);
        writer.k0("acpId");
        w4.b_2.a.f(writer, customScalarAdapters, value.acpId);
        writer.k0("gender");
        Gender gender = value.gender;
        oc.h_2.q(gender, "value");
        // Writes the raw string so a round trip through e yields the same Gender.
        writer.O(gender.rawValue);
        writer.k0("tagType");
        w4.b_2.a.f(writer, customScalarAdapters, value.tagType);
    }
}
