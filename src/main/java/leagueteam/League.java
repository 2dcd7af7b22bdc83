/*
 * Value type for a league with its team list: the constructor stores all four fields as given,
 * withTeams copies a league with a new list, and equals, hashCode and toString cover the same four
 * fields.
 */
package leagueteam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class League {
    public final String acpId;
    public final LeagueGender leagueGender;
    public final String name;
    public final List<Team> teams;

    /**
     * Only name and acpId are checked for null; teams and leagueGender are stored as given.
     */
    public League(String name, List<Team> teams, String acpId, LeagueGender leagueGender) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acpId, "acpId");
        this.name = name;
        this.teams = teams;
        this.acpId = acpId;
        this.leagueGender = leagueGender;
    }

    /**
     * Builds a new League with the source's name, acpId and leagueGender and the given list,
     * leaving the source unchanged; unlike the constructor it also requires leagueGender to be
     * non-null.
     */
    public static League withTeams(League league, ArrayList teams) {
        String name = league.name;
        String acpId = league.acpId;
        LeagueGender leagueGender = league.leagueGender;
        league.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acpId, "acpId");
        Intrinsics.checkNotNullParameter(leagueGender, "leagueGender");
        return new League(name, teams, acpId, leagueGender);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof League)) {
            return false;
        }
        League league = (League) other;
        String otherName = league.name;
        // Teams are compared by list equality, so order matters, and leagueGender by reference.
        return Intrinsics.areEqual(this.name, otherName) && Intrinsics.areEqual(this.teams, league.teams) && Intrinsics.areEqual(this.acpId, league.acpId) && this.leagueGender == league.leagueGender;
    }

    public int hashCode() {
        // Passes name's hash times 31 as the seed to hashList over teams, feeds that result as the
        // seed for the acpId hash, and adds leagueGender's hash last.
        return this.leagueGender.hashCode() + hashing.HashUtils.hashString(this.acpId, hashing.HashUtils.hashList(this.teams, this.name.hashCode() * 31, 31), 31);
    }

    public String toString() {
        String name = this.name;
        List<Team> teams = this.teams;
        String acpId = this.acpId;
        LeagueGender leagueGender = this.leagueGender;
        StringBuilder sb = new StringBuilder("League(name=");
        sb.append(name);
        sb.append(", teams=");
        sb.append(teams);
        sb.append(", acpId=");
        sb.append(acpId);
        sb.append(", leagueGender=");
        sb.append(leagueGender);
        sb.append(")");
        return sb.toString();
    }
}
