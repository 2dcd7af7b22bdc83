package leagueteam;

import java.util.ArrayList;
import java.util.List;

import oc.h_2;

/**
 * Value type; equals and hashCode cover every field, including the full teams list.
 */
public final class League {
    public final String acpId;
    public final LeagueGender leagueGender;
    public final String name;
    public final List<Team> teams;

    public League(String name, List<Team> teams, String acpId, LeagueGender leagueGender) {
        // teams and leagueGender are not checked here, so either may be null.
        h_2.q(name, "name");
        h_2.q(acpId, "acpId");
        this.name = name;
        this.teams = teams;
        this.acpId = acpId;
        this.leagueGender = leagueGender;
    }

    /**
     * Copies the league with a new teams list; leagueGender must be non-null here, though the
     * constructor allows null.
     */
    public static League withTeams(League league, ArrayList teams) {
        String name = league.name;
        String acpId = league.acpId;
        LeagueGender leagueGender = league.leagueGender;
        league.getClass();
        h_2.q(name, "name");
        h_2.q(acpId, "acpId");
        h_2.q(leagueGender, "leagueGender");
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
        return h_2.g(this.name, otherName) && h_2.g(this.teams, league.teams) && h_2.g(this.acpId, league.acpId) && this.leagueGender == league.leagueGender;
    }

    public int hashCode() {
        // hashCode dereferences leagueGender, so a League built with a null gender throws here.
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
