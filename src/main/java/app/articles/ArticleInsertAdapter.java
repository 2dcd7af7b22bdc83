package app.articles;

import g4.a0_2;
import g4.h_2;

import app.topics2.ArticleDetail;

/**
 * $kind selects the table: 0 articles, 1 incentive impressions, and any other value topics. All of
 * them use INSERT OR IGNORE, so a conflicting row is silently skipped.
 */
public final class ArticleInsertAdapter extends h_2 {
    public final int $kind;
    public final Object database;

    public ArticleInsertAdapter(Object owner, a0_2 roomDatabase, int kind) {
        this.$kind = kind;
        this.database = owner;
        super(roomDatabase, 1);
    }

    /**
     * Parameters are 1-based and must match the column order of the SQL returned by n().
     */
    private final void bind(k4.f_2 statement, Article entity) {
        statement.v(1, entity.id);
        statement.v(2, entity.title);
        statement.S(entity.timestamp, 3);
        statement.v(4, entity.source);
        String imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            // Binds SQL NULL for a missing image, matching the nullable column.
            statement.L(5);
        } else {
            statement.v(5, imageUrl);
        }
        // Integer and boolean values are bound as longs; booleans are stored as 1 or 0.
        statement.S((long) entity.color, 6);
        statement.v(7, entity.articleUrl);
        int premium = 0;
        if (entity.premium) {
            premium = 1;
        }
        statement.S((long) premium, 8);
        statement.S((long) entity.numberOfTopics, 9);
        statement.v(10, entity.topicId);
    }

    private final void bind(k4.f_2 statement, TopicIncentiveImpressions entity) {
        statement.v(1, entity.topicId);
        statement.S((long) entity.count, 2);
        statement.S((long) entity.limit, 3);
    }

    private final void bind(k4.f_2 statement, ArticleDetail entity) {
        statement.v(1, entity.id);
        statement.v(2, entity.name);
        String description = entity.description;
        if (description == null) {
            statement.L(3);
        } else {
            statement.v(3, description);
        }
        statement.v(4, entity.source);
        int subscribed = entity.isSubscribed ? 1 : 0;
        statement.S((long) subscribed, 5);
        int silent = entity.isSilent ? 1 : 0;
        statement.S((long) silent, 6);
    }

    @Override
    public final String n() {
        switch (this.$kind) {
            case 0:
                // There are ten placeholders, one for each Article field, bound in the order used
                // by bind.
                return "INSERT OR IGNORE INTO `articles` (`id`,`title`,`timestamp`,`source`,`imageUrl`,`color`,`articleUrl`,`premium`,`numberOfTopics`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `topicSubscriptionIncentiveImpressions` (`topicId`,`count`,`limit`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `topics` (`id`,`name`,`description`,`source`,`isSubscribed`,`isSilent`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void A(k4.f_2 statement, Object entity) {
        switch (this.$kind) {
            case 0:
                bind(statement, (Article) entity);
                return;
            case 1:
                bind(statement, (TopicIncentiveImpressions) entity);
                return;
            default:
                bind(statement, (ArticleDetail) entity);
                return;
        }
    }
}
