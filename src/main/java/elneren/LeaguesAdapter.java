package elneren;

import a5.e_2;

import androidx.lifecycle.m_2;

import app.football.FootballTeams;

import java.util.List;

import w4.h_2;
import w4.q_2;

public final class LeaguesAdapter implements w4.a_2 {

    public static final LeaguesAdapter INSTANCE = new LeaguesAdapter();
    public static final List RESPONSE_NAMES = m_2.b0("leagues");

    @Override // w4.a_2
    public final Object e(a5.d_2 reader, h_2 customScalarAdapters) {
        oc.h_2.q(reader, "reader");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        List leagues = null;
        while (reader.Y(RESPONSE_NAMES) == 0) {
            leagues = w4.b_2.a(new q_2(LeagueAdapter.INSTANCE, false)).a(reader, customScalarAdapters);
        }
        // A response without "leagues" fails here instead of yielding a null list.
        oc.h_2.n(leagues);
        return new FootballTeams(leagues);
    }

    @Override // w4.a_2
    public final void f(e_2 writer, h_2 customScalarAdapters, Object data) {
        FootballTeams value = (FootballTeams) data;
        oc.h_2.q(writer, "writer");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        oc.h_2.q(value, "value");
        writer.k0("leagues");
        w4.b_2.a(new q_2(LeagueAdapter.INSTANCE, false)).b(writer, customScalarAdapters, value.leagues);
    }
}
