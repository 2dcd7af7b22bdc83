/*
 * Immutable value for one feed article, carrying its title, time, links, premium flag and the
 * topic it came from. equals, hashCode and toString all cover the same nine fields, so two
 * articles with equal fields compare equal and hash alike. imageUrl is the only reference field
 * allowed to be null.
 */
package feed;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils;

public final class FeedArticle {
    public final long timestamp;

    public final String title;

    public final String articleUrl;

    public final String topicId;

    public final String id;

    public final String topicName;

    /**
     * May be null; equals and hashCode both handle the null case.
     */
    public final String imageUrl;

    public final boolean premium;

    public final int numberOfTopics;

    /**
     * Rejects null for every String except imageUrl, so the other String fields can be
     * dereferenced without checks.
     */
    public FeedArticle(String id, String title, long timestamp, String imageUrl, String articleUrl, boolean premium, int numberOfTopics, String topicId, String topicName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(articleUrl, "articleUrl");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.imageUrl = imageUrl;
        this.articleUrl = articleUrl;
        this.premium = premium;
        this.numberOfTopics = numberOfTopics;
        this.topicId = topicId;
        this.topicName = topicName;
    }

    /**
     * Checks fields one by one and returns false at the first mismatch; String fields use
     * null-safe equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedArticle)) {
            return false;
        }
        FeedArticle feedarticle = (FeedArticle) o;
        if (!Intrinsics.areEqual(this.id, feedarticle.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, feedarticle.title)) {
            return false;
        }
        if (this.timestamp != feedarticle.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, feedarticle.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleUrl, feedarticle.articleUrl)) {
            return false;
        }
        if (this.premium != feedarticle.premium) {
            return false;
        }
        if (this.numberOfTopics != feedarticle.numberOfTopics) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicId, feedarticle.topicId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicName, feedarticle.topicName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the running hash from id and folds in title with HashUtils.combine and a
        // multiplier of 31.
        int titleHash = HashUtils.combine(this.title, this.id.hashCode() * 31, 31);
        long time = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its halves; for example 2^32 + 5
        // gives 5 XOR 1 = 4.
        int timeHash = (titleHash + ((int) (time ^ (time >>> 32)))) * 31;
        String imageUrl = this.imageUrl;
        // Folds in the remaining fields in the same order equals checks them, with a null imageUrl
        // counting as 0 and premium as 1 or 0.
        return this.topicName.hashCode() + HashUtils.combine(this.topicId, (((HashUtils.combine(this.articleUrl, (timeHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31) + (this.premium ? 1 : 0)) * 31) + this.numberOfTopics) * 31, 31);
    }

    /**
     * Produces a "FeedArticle(id=..., ...)" string; the last field and the closing ')' are handed
     * to TextUtils.appendAndClose.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedArticle(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", articleUrl=");
        sb.append(this.articleUrl);
        sb.append(", premium=");
        sb.append(this.premium);
        sb.append(", numberOfTopics=");
        sb.append(this.numberOfTopics);
        sb.append(", topicId=");
        sb.append(this.topicId);
        sb.append(", topicName=");
        return TextUtils.appendAndClose(sb, this.topicName, ')');
    }
}
