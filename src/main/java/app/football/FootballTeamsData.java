/*
 * Query result payload for FootballTeamsQuery, wrapping one FootballTeams value; it implements
 * Apollo's Query.Data so the query's ObjectAdapter can be typed to return it.
 */
package app.football;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Query;

public final class FootballTeamsData implements Query.Data {
    public final FootballTeams footballTeams;

    public FootballTeamsData(FootballTeams footballTeams) {
        this.footballTeams = footballTeams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FootballTeamsData)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.footballTeams, ((FootballTeamsData)other).footballTeams)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Equal payloads hash alike because equals and hashCode both depend only on footballTeams;
        // a null footballTeams would throw here.
        return this.footballTeams.hashCode();
    }

    @Override
    public String toString() {
        return "Data(footballTeams=" + this.footballTeams + ')';
    }
}
