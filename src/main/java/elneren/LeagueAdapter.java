package elneren;

import a5.e_2;

import androidx.lifecycle.m_2;

import graphql.League;
import graphql.Team;

import java.util.List;

import schema.Gender;

import w4.h_2;
import w4.q_2;

public final class LeagueAdapter implements w4.a_2 {

    public static final LeagueAdapter INSTANCE = new LeagueAdapter();
    /**
     * Order matters: Y returns positions in this list, and e branches on 0 name, 1 teams, 2 acpId,
     * 3 gender.
     */
    public static final List RESPONSE_NAMES = m_2.c0(new String[]{"name", "teams", "acpId", "gender"});

    @Override // w4.a_2
    public final Object e(a5.d_2 reader, h_2 customScalarAdapters) {
        oc.h_2.q(reader, "reader");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        String name = null;
        List<Team> teams = null;
        String acpId = null;
        Gender gender = null;
        while (true) {
            int index = reader.Y(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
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
                        acpId = (String) w4.b_2.a.e(reader, customScalarAdapters);
                    }
                } else {
                    teams = w4.b_2.a(new q_2(TeamAdapter.INSTANCE, false)).a(reader, customScalarAdapters);
                }
            } else {
                name = (String) w4.b_2.a.e(reader, customScalarAdapters);
            }
        }
    }

    @Override // w4.a_2
    public final void f(e_2 writer, h_2 customScalarAdapters, Object data) {
        League value = (League) data;
        oc.h_2.q(writer, "writer");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        oc.h_2.q(value, "value");
        writer.k0("name");
        w4.b_2.a.f(writer, customScalarAdapters, value.name);
        writer.k0("teams");
        w4.b_2.a(new q_2(TeamAdapter.INSTANCE, false)).b(writer, customScalarAdapters, value.teams);
        writer.k0("acpId");
        w4.b_2.a.f(writer, customScalarAdapters, value.acpId);
        writer.k0("gender");
        Gender gender = value.gender;
        // Gender is written as its raw string, the same form the reader matches against.
        oc.h_2.q(gender, "value");
        writer.O(gender.rawValue);
    }
}
