/*
 * Value type for one team plus two mutable flags: the constructor stores all six fields,
 * copyWithFlags copies the identity fields with new flag values, and equals, hashCode and toString
 * cover every field including the flags.
 */
package leagueteam;

import kotlin.jvm.internal.Intrinsics;

public final class Team {
    public final String acpId;
    public final LeagueGender leagueGender;
    /**
     * isSilent and isSubscribed are the only non-final fields; since equals and hashCode read
     * them, changing either on a Team already held in a hash-based collection changes its hash.
     */
    public boolean isSilent;
    public boolean isSubscribed;
    public final String name;
    public final String tagType;

    /**
     * name, acpId and tagType are null-checked; leagueGender is stored unchecked.
     */
    public Team(String name, String acpId, LeagueGender leagueGender, String tagType, boolean isSubscribed, boolean isSilent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acpId, "acpId");
        Intrinsics.checkNotNullParameter(tagType, "tagType");
        this.name = name;
        this.acpId = acpId;
        this.leagueGender = leagueGender;
        this.tagType = tagType;
        this.isSubscribed = isSubscribed;
        this.isSilent = isSilent;
    }

    /**
     * Returns a new Team and leaves the original's flags as they were; it additionally rejects a
     * null leagueGender.
     */
    public static Team copyWithFlags(Team team, boolean isSubscribed, boolean isSilent) {
        String name = team.name;
        String acpId = team.acpId;
        LeagueGender leagueGender = team.leagueGender;
        String tagType = team.tagType;
        team.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acpId, "acpId");
        Intrinsics.checkNotNullParameter(leagueGender, "leagueGender");
        Intrinsics.checkNotNullParameter(tagType, "tagType");
        return new Team(name, acpId, leagueGender, tagType, isSubscribed, isSilent);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Team)) {
            return false;
        }
        Team team = (Team) other;
        String otherName = team.name;
        if (!Intrinsics.areEqual(this.name, otherName) || !Intrinsics.areEqual(this.acpId, team.acpId) || this.leagueGender != team.leagueGender || !Intrinsics.areEqual(this.tagType, team.tagType) || this.isSubscribed != team.isSubscribed || this.isSilent != team.isSilent) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds the acpId hash with name's hash times 31, adds leagueGender's hash and multiplies
        // by 31; tagType then folds in, followed by the two flags as 1 or 0.
        int partialHash = (this.leagueGender.hashCode() + hashing.HashUtils.hashString(this.acpId, this.name.hashCode() * 31, 31)) * 31;
        int silentHash = 1;
        int tagTypeHash = hashing.HashUtils.hashString(this.tagType, partialHash, 31);
        boolean subscribed = this.isSubscribed;
        int subscribedHash = subscribed ? 1 : 0;
        boolean silent = this.isSilent;
        if (!silent) {
            silentHash = 0;
        }
        // Example: with tagTypeHash 10, subscribed true and silent false, this gives (10 + 1) * 31
        // + 0 = 341.
        return ((tagTypeHash + subscribedHash) * 31) + silentHash;
    }

    public String toString() {
        String name = this.name;
        String acpId = this.acpId;
        LeagueGender leagueGender = this.leagueGender;
        String tagType = this.tagType;
        boolean isSubscribed = this.isSubscribed;
        boolean isSilent = this.isSilent;
        StringBuilder sb = new StringBuilder("Team(name=");
        sb.append(name);
        sb.append(", acpId=");
        sb.append(acpId);
        sb.append(", leagueGender=");
        sb.append(leagueGender);
        sb.append(", tagType=");
        sb.append(tagType);
        sb.append(", isSubscribed=");
        sb.append(isSubscribed);
        sb.append(", isSilent=");
        sb.append(isSilent);
        sb.append(")");
        return sb.toString();
    }
}
