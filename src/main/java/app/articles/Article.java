/*
 * An immutable article record with ten fields that the database code writes column by column and
 * rebuilds from cursor rows. The constructor throws on a null id, title, source, articleUrl or
 * topicId, which leaves imageUrl as the only field that may be null. equals, hashCode and toString
 * all cover the same ten fields in the same order. A field added to the record therefore has to
 * join all three, or equal articles stop having equal hashes. A static Companion holds one
 * ArticleMapper, created when the class loads.
 */
package app.articles;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

public final class Article {
    /**
     * Assigned once in the static initializer below, so every reference sees the same mapper
     * instance.
     */
    public static final ArticleMapper Companion;
    public final String id;
    public final String title;
    public final long timestamp;
    public final String source;
    /**
     * Null when the article has no image; ArticleMapper then gives color a random translucent
     * value, and otherwise sets it to -1.
     */
    public final String imageUrl;
    /**
     * Held as an ARGB int; -1 has every bit set, which as ARGB is opaque white.
     */
    public final int color;
    public final String articleUrl;
    public final boolean premium;
    public final int numberOfTopics;
    public final String topicId;

    public Article(String id, String title, long timestamp, String source, String imageUrl, int color, String articleUrl, boolean premium, int numberOfTopics, String topicId) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(articleUrl, "articleUrl");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.source = source;
        this.imageUrl = imageUrl;
        this.color = color;
        this.articleUrl = articleUrl;
        this.premium = premium;
        this.numberOfTopics = numberOfTopics;
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reading any
        // field.
        if (!(object instanceof Article)) {
            return false;
        }
        Article article = (Article) object;
        // Fields are compared one at a time and the first difference returns false; strings go
        // through Intrinsics.areEqual, which also copes with a null imageUrl.
        if (!Intrinsics.areEqual(this.id, article.id)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.title, article.title)) {
                return false;
            } else {
                if (this.timestamp != article.timestamp) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.source, article.source)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.imageUrl, article.imageUrl)) {
                            return false;
                        } else {
                            if (this.color != article.color) {
                                return false;
                            } else {
                                if (!Intrinsics.areEqual(this.articleUrl, article.articleUrl)) {
                                    return false;
                                } else {
                                    if (this.premium != article.premium) {
                                        return false;
                                    } else {
                                        if (this.numberOfTopics != article.numberOfTopics) {
                                            return false;
                                        } else {
                                            if (!Intrinsics.areEqual(this.topicId, article.topicId)) {
                                                return false;
                                            }
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The steps written out here multiply the running value by 31 before adding the next
        // field, and HashUtils.hashString is given the same multiplier for the string fields.
        int hashCode = this.id.hashCode() * 31;
        int withTitle = HashUtils.hashString(this.title, hashCode, 31);
        long timestamp = this.timestamp;
        // The long timestamp is folded to an int by XORing its high and low halves: 4294967301
        // (2^32 + 5) has high half 1 and low half 5, so it contributes 4.
        int withSource = HashUtils.hashString(this.source, (withTitle + (int) (timestamp ^ timestamp >>> 32)) * 31, 31);
        String imageUrl = this.imageUrl;
        // A null imageUrl contributes 0, so a missing image never throws here.
        int withColor = ((withSource + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + this.color) * 31;
        int withArticleUrl = HashUtils.hashString(this.articleUrl, withColor, 31);
        // premium counts as 1 or 0, the same values the write adapters store in the database.
        int premium = this.premium ? 1 : 0;
        int withTopics = ((withArticleUrl + premium) * 31 + this.numberOfTopics) * 31;
        return this.topicId.hashCode() + withTopics;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Article(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", source=");
        stringBuilder.append(this.source);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", articleUrl=");
        stringBuilder.append(this.articleUrl);
        stringBuilder.append(", premium=");
        stringBuilder.append(this.premium);
        stringBuilder.append(", numberOfTopics=");
        stringBuilder.append(this.numberOfTopics);
        stringBuilder.append(", topicId=");
        // The last field and the closing ')' go to TextUtils.appendAndClose, and its result is the
        // string returned.
        return TextUtils.appendAndClose(stringBuilder, this.topicId, ')');
    }

    static {
        ArticleMapper articleMapper = new ArticleMapper();
        Companion = articleMapper;
    }
}
