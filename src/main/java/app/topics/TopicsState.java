/*
 * Immutable state for the topics settings screen: an upload flag, the topic list, and for
 * football, handball and ice hockey a list each of chosen teams, local leagues and all leagues.
 * Instances are replaced rather than changed: copy$default builds a new one from an old state and
 * a bitmask, and equals, hashCode and toString cover all eleven fields in declaration order.
 */
package app.topics;

public final class TopicsState {
    /**
     * A flag carried along with the lists; it is the first field compared in equals and the first
     * value fed into hashCode.
     */
    public final boolean isUploading;
    public final java.util.List<app.topics2.TopicEntity> topics;
    /**
     * Each sport has three lists in the same order (chosen teams, local leagues, all leagues), and
     * every method below walks them in that order, so a new field must be added to all of them.
     */
    public final java.util.List<leagueteam.Team> chosenFootballTeams;
    public final java.util.List<leagueteam.League> localFootballLeagues;
    public final java.util.List<leagueteam.League> allFootballLeagues;
    public final java.util.List<leagueteam.Team> chosenHandballTeams;
    public final java.util.List<leagueteam.League> localHandballLeagues;
    public final java.util.List<leagueteam.League> allHandballLeagues;
    public final java.util.List<leagueteam.Team> chosenIceHockeyTeams;
    public final java.util.List<leagueteam.League> localIceHockeyLeagues;
    public final java.util.List<leagueteam.League> allIceHockeyLeagues;

    /**
     * Every list must be non-null, but empty lists are allowed; a null argument makes
     * checkNotNullParameter throw before any field is set, and the message names the parameter.
     */
    public TopicsState(boolean isUploading, java.util.List topics, java.util.List chosenFootballTeams, java.util.List localFootballLeagues, java.util.List allFootballLeagues, java.util.List chosenHandballTeams, java.util.List localHandballLeagues, java.util.List allHandballLeagues, java.util.List chosenIceHockeyTeams, java.util.List localIceHockeyLeagues, java.util.List allIceHockeyLeagues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topics, "topics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenFootballTeams, "chosenFootballTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localFootballLeagues, "localFootballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allFootballLeagues, "allFootballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenHandballTeams, "chosenHandballTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localHandballLeagues, "localHandballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allHandballLeagues, "allHandballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenIceHockeyTeams, "chosenIceHockeyTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localIceHockeyLeagues, "localIceHockeyLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allIceHockeyLeagues, "allIceHockeyLeagues");
        this.isUploading = isUploading;
        this.topics = topics;
        this.chosenFootballTeams = chosenFootballTeams;
        this.localFootballLeagues = localFootballLeagues;
        this.allFootballLeagues = allFootballLeagues;
        this.chosenHandballTeams = chosenHandballTeams;
        this.localHandballLeagues = localHandballLeagues;
        this.allHandballLeagues = allHandballLeagues;
        this.chosenIceHockeyTeams = chosenIceHockeyTeams;
        this.localIceHockeyLeagues = localIceHockeyLeagues;
        this.allIceHockeyLeagues = allIceHockeyLeagues;
    }

    /**
     * Bit k of mask, from bit 0 for isUploading up to bit 10 for allIceHockeyLeagues, means take
     * field k from s and ignore the argument; a clear bit means use the argument. With mask 2046
     * every bit but bit 0 is set, so only isUploading comes from the arguments and all ten lists
     * come from s.
     */
    public static TopicsState copy$default(TopicsState s, boolean isUploading, java.util.List topics, java.util.List chosenFootballTeams, java.util.List localFootballLeagues, java.util.List allFootballLeagues, java.util.ArrayList chosenHandballTeams, java.util.List localHandballLeagues, java.util.List allHandballLeagues, java.util.ArrayList chosenIceHockeyTeams, java.util.List localIceHockeyLeagues, java.util.List allIceHockeyLeagues, int mask) {
        boolean isUploading2 = (mask & 1) != 0 ? s.isUploading : isUploading;
        java.util.List topics2 = (mask & 2) != 0 ? s.topics : topics;
        java.util.List chosenFootballTeams2 = (mask & 4) != 0 ? s.chosenFootballTeams : chosenFootballTeams;
        java.util.List localFootballLeagues2 = (mask & 8) != 0 ? s.localFootballLeagues : localFootballLeagues;
        java.util.List allFootballLeagues2 = (mask & 16) != 0 ? s.allFootballLeagues : allFootballLeagues;
        // chosenHandballTeams and chosenIceHockeyTeams are typed ArrayList here while the
        // constructor takes List, so callers must pass an ArrayList or null for those two.
        java.util.List chosenHandballTeams2 = (mask & 32) != 0 ? s.chosenHandballTeams : chosenHandballTeams;
        java.util.List localHandballLeagues2 = (mask & 64) != 0 ? s.localHandballLeagues : localHandballLeagues;
        java.util.List allHandballLeagues2 = (mask & 128) != 0 ? s.allHandballLeagues : allHandballLeagues;
        java.util.List chosenIceHockeyTeams2 = (mask & 256) != 0 ? s.chosenIceHockeyTeams : chosenIceHockeyTeams;
        java.util.List localIceHockeyLeagues2 = (mask & 512) != 0 ? s.localIceHockeyLeagues : localIceHockeyLeagues;
        java.util.List allIceHockeyLeagues2 = (mask & 1024) != 0 ? s.allIceHockeyLeagues : allIceHockeyLeagues;
        // Nulls are checked after the merge, so a null argument is fine when its mask bit is set
        // but throws when the bit is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topics2, "topics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenFootballTeams2, "chosenFootballTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localFootballLeagues2, "localFootballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allFootballLeagues2, "allFootballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenHandballTeams2, "chosenHandballTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localHandballLeagues2, "localHandballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allHandballLeagues2, "allHandballLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenIceHockeyTeams2, "chosenIceHockeyTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localIceHockeyLeagues2, "localIceHockeyLeagues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allIceHockeyLeagues2, "allIceHockeyLeagues");
        // The lists are passed by reference, so the new state shares list objects with s and with
        // the caller.
        return new TopicsState(isUploading2, topics2, chosenFootballTeams2, localFootballLeagues2, allFootballLeagues2, chosenHandballTeams2, localHandballLeagues2, allHandballLeagues2, chosenIceHockeyTeams2, localIceHockeyLeagues2, allIceHockeyLeagues2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsState)) {
            // Any other type, including null, is unequal.
            return false;
        }
        TopicsState o = (TopicsState) obj;
        // A mismatched flag ends the check before any list is compared.
        if (this.isUploading != o.isUploading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topics, o.topics)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chosenFootballTeams, o.chosenFootballTeams)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localFootballLeagues, o.localFootballLeagues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allFootballLeagues, o.allFootballLeagues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chosenHandballTeams, o.chosenHandballTeams)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localHandballLeagues, o.localHandballLeagues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allHandballLeagues, o.allHandballLeagues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chosenIceHockeyTeams, o.chosenIceHockeyTeams)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localIceHockeyLeagues, o.localIceHockeyLeagues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allIceHockeyLeagues, o.allIceHockeyLeagues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isUploading enters as 0 or 31 and is combined with topics first; each following list is
        // folded into the running value, passing 31 each time, and allIceHockeyLeagues is added
        // last on its own.
        int result = hashing.HashUtils.combine(this.topics, (this.isUploading ? 1 : 0) * 31, 31);
        return this.allIceHockeyLeagues.hashCode() + hashing.HashUtils.combine(this.localIceHockeyLeagues, hashing.HashUtils.combine(this.chosenIceHockeyTeams, hashing.HashUtils.combine(this.allHandballLeagues, hashing.HashUtils.combine(this.localHandballLeagues, hashing.HashUtils.combine(this.chosenHandballTeams, hashing.HashUtils.combine(this.allFootballLeagues, hashing.HashUtils.combine(this.localFootballLeagues, hashing.HashUtils.combine(this.chosenFootballTeams, result, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        // Lists print through their own toString, so states with long lists give long strings, for
        // example TopicsState(isUploading=false, topics=[], ...).
        return "TopicsState(isUploading=" + this.isUploading + ", topics=" + this.topics + ", chosenFootballTeams=" + this.chosenFootballTeams + ", localFootballLeagues=" + this.localFootballLeagues + ", allFootballLeagues=" + this.allFootballLeagues + ", chosenHandballTeams=" + this.chosenHandballTeams + ", localHandballLeagues=" + this.localHandballLeagues + ", allHandballLeagues=" + this.allHandballLeagues + ", chosenIceHockeyTeams=" + this.chosenIceHockeyTeams + ", localIceHockeyLeagues=" + this.localIceHockeyLeagues + ", allIceHockeyLeagues=" + this.allIceHockeyLeagues + ")";
    }
}
