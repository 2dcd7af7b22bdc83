/*
 * Immutable request value pairing a user and site with a list of topics. equals and hashCode cover
 * all three fields in the same order.
 */
package topic.input;

import java.util.ArrayList;
import java.util.List;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTopicsInput {

    public final String userUuid;

    public final String siteKey;

    public final List topics;

    /**
     * topics is not null-checked, yet hashCode dereferences it, so callers must pass a list; the
     * list is stored as given, not copied.
     */
    public SubscriptionTopicsInput(String userUuid, String siteKey, ArrayList topics) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        Intrinsics.checkNotNullParameter(siteKey, "siteKey");
        this.userUuid = userUuid;
        this.siteKey = siteKey;
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionTopicsInput)) {
            return false;
        }
        SubscriptionTopicsInput subscriptiontopicsinput = (SubscriptionTopicsInput) o;
        if (!Intrinsics.areEqual(this.userUuid, subscriptiontopicsinput.userUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteKey, subscriptiontopicsinput.siteKey)) {
            return false;
        }
        // List equality is element by element, so the same topics in another order do not match.
        if (!Intrinsics.areEqual(this.topics, subscriptiontopicsinput.topics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes userUuid, then siteKey with multiplier 31, then adds the list's own hash without
        // a further multiply.
        return this.topics.hashCode() + HashUtils.combine(this.siteKey, this.userUuid.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionTopicsInput(userUuid=" + this.userUuid + ", siteKey=" + this.siteKey + ", topics=" + this.topics + ")";
    }
}
