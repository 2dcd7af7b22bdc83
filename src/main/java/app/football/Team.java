/*
 * Immutable value for one team: name, acpId, Gender and tagType, with field-by-field equality, a
 * combined hash and a Team(...) text form.
 */
package app.football;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import schema.Gender;
import text.TextUtils;

public final class Team {
    public final String name;
    public final String acpId;
    public final Gender gender;
    public final String tagType;

    public Team(String name, String acpId, Gender gender, String tagType) {
        this.name = name;
        this.acpId = acpId;
        this.gender = gender;
        this.tagType = tagType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Team)) {
            return false;
        }

        String that = ((Team)other).name;

        if (!Intrinsics.areEqual(this.name, that)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.acpId, ((Team)other).acpId)) {
            return false;
        }

        if (this.gender != ((Team)other).gender) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tagType, ((Team)other).tagType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from name.hashCode() * 31, lets HashUtils fold in acpId, adds gender's hash,
        // multiplies that sum by 31 and adds tagType's hash; name, gender and tagType must be
        // non-null here.
        return this.tagType.hashCode() + (this.gender.hashCode() + HashUtils.hashString(this.acpId, this.name.hashCode() * 31, 31)) * 31;
    }

    @Override
    public String toString() {
        // The builder holds everything up to "tagType=", and TextUtils.appendAndClose is handed
        // tagType and the closing parenthesis to finish the string.
        return TextUtils.appendAndClose(new StringBuilder().append("Team(name=").append(this.name).append(", " +
                "acpId=").append(this.acpId).append(", gender=").append(this.gender).append(", " +
                "tagType="), this.tagType, ')');
    }
}
