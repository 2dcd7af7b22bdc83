/*
 * Immutable value for one topic as shown in a feed, holding its name, source, subscription and
 * silent flags. equals and hashCode cover all seven fields in the same order, so equal topics hash
 * alike. description and imageUrl may be null and count as 0 in the hash.
 */
package feed;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils;

public final class FeedTopic {
    /**
     * Optional text; not null-checked by the constructor.
     */
    public final String description;

    public final String id;

    public final boolean isSilent;

    public final boolean isSubscribed;

    public final String name;

    public final String source;

    /**
     * May be null, like description.
     */
    public final String imageUrl;

    /**
     * Only id, name and source are null-checked; the remaining reference fields are stored as
     * given.
     */
    public FeedTopic(String id, String name, String description, String source, boolean isSubscribed, boolean isSilent, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.name = name;
        this.description = description;
        this.source = source;
        this.isSubscribed = isSubscribed;
        this.isSilent = isSilent;
        this.imageUrl = imageUrl;
    }

    /**
     * Compares every field and stops at the first difference; nullable Strings use null-safe
     * equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedTopic)) {
            return false;
        }
        FeedTopic feedtopic = (FeedTopic) o;
        if (!Intrinsics.areEqual(this.id, feedtopic.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, feedtopic.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, feedtopic.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, feedtopic.source)) {
            return false;
        }
        if (this.isSubscribed != feedtopic.isSubscribed) {
            return false;
        }
        if (this.isSilent != feedtopic.isSilent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, feedtopic.imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Combines id and name first, then description (null as 0), then source, each step multiplied
     * by 31.
     */
    @Override
    public final int hashCode() {
        int nameHash = HashUtils.combine(this.name, this.id.hashCode() * 31, 31);
        String description = this.description;
        int sourceHash = HashUtils.combine(this.source, (nameHash + (description == null ? 0 : description.hashCode())) * 31, 31);
        // Starts as 1 and drops to 0 when the topic is not silent, so the flag adds 1 or 0 like
        // isSubscribed.
        int silentBit = 1;
        int subscribedHash = (sourceHash + (this.isSubscribed ? 1 : 0)) * 31;
        if (!this.isSilent) {
            silentBit = 0;
        }
        int silentHash = (subscribedHash + silentBit) * 31;
        String imageUrl = this.imageUrl;
        // The last field is added without a further multiply, ending the chain.
        return silentHash + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    /**
     * Follows the same "Name(field=value, ...)" layout as the other value classes here.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedTopic(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", isSubscribed=");
        sb.append(this.isSubscribed);
        sb.append(", isSilent=");
        sb.append(this.isSilent);
        sb.append(", imageUrl=");
        return TextUtils.appendAndClose(sb, this.imageUrl, ')');
    }
}
