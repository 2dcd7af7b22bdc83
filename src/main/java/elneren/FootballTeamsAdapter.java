package elneren;

import a5.e_2;

import androidx.lifecycle.m_2;

import ed.i_2;

import app.football.FootballTeams;
import app.football.FootballTeamsData;

import java.util.List;

import w4.h_2;
import w4.q_2;

public final class FootballTeamsAdapter implements w4.a_2 {

    public static final FootballTeamsAdapter INSTANCE = new FootballTeamsAdapter();
    public static final List RESPONSE_NAMES = m_2.b0("footballTeams");

    @Override // w4.a_2
    public final Object e(a5.d_2 reader, h_2 customScalarAdapters) {
        oc.h_2.q(reader, "reader");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        FootballTeams footballTeams = null;
        while (reader.Y(RESPONSE_NAMES) == 0) {
            i_2 stringAdapter = w4.b_2.a;
            footballTeams = (FootballTeams) new q_2(LeaguesAdapter.INSTANCE, false).e(reader, customScalarAdapters);
        }
        // Fails when the response lacks "footballTeams", since footballTeams stays null.
        oc.h_2.n(footballTeams);
        return new FootballTeamsData(footballTeams);
    }

    @Override // w4.a_2
    public final void f(e_2 writer, h_2 customScalarAdapters, Object data) {
        FootballTeamsData value = (FootballTeamsData) data;
        oc.h_2.q(writer, "writer");
        oc.h_2.q(customScalarAdapters, "customScalarAdapters");
        oc.h_2.q(value, "value");
        writer.k0("footballTeams");
        w4.a_2 leaguesAdapter = LeaguesAdapter.INSTANCE;
        i_2 stringAdapter = w4.b_2.a;
        writer.f();
        leaguesAdapter.f(writer, customScalarAdapters, value.footballTeams);
        writer.j();
    }
}
