/*
 * Immutable value for one league: a name, a list of teams, an acpId and a Gender, compared field
 * by field.
 */
package app.football;

import java.util.List;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import schema.Gender;

public final class League {
    public final String name;
    public final List teams;
    public final String acpId;
    public final Gender gender;

    public League(String name, List teams, String acpId, Gender gender) {
        this.name = name;
        this.teams = teams;
        this.acpId = acpId;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof League)) {
            return false;
        }

        // Fields are checked in the order name, teams, acpId, gender, returning false at the first
        // mismatch.
        String that = ((League)other).name;

        if (!Intrinsics.areEqual(this.name, that)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.teams, ((League)other).teams)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.acpId, ((League)other).acpId)) {
            return false;
        }

        if (this.gender != ((League)other).gender) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds name, teams and acpId in that order through HashUtils with multiplier 31, then
        // adds gender's hash; name and gender are dereferenced directly, so both must be non-null,
        // while teams and acpId are passed to HashUtils.
        return this.gender.hashCode() + HashUtils.hashString(this.acpId, HashUtils.hashList(this.teams, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "League(name=" + this.name + ", teams=" + this.teams + ", acpId=" + this.acpId + ", " +
                "gender=" + this.gender + ')';
    }
}
