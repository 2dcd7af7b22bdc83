/*
 * Immutable value holder wrapping a list of League objects, with value equality, hashing and a
 * readable toString over that single list.
 */
package app.football;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FootballTeams {
    public final List<League> leagues;

    public FootballTeams(List<League> leagues) {
        this.leagues = leagues;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FootballTeams)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.leagues, ((FootballTeams)other).leagues)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences leagues directly, so hashing needs a non-null list, unlike equals, whose
        // Intrinsics comparison accepts null.
        return this.leagues.hashCode();
    }

    @Override
    public String toString() {
        return "FootballTeams(leagues=" + this.leagues + ')';
    }
}
