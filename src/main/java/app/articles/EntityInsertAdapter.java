/*
 * Insert adapter shared by three tables: $kind 0 writes articles, 1 writes topic subscription
 * incentive impressions, and any other value writes topics. createQuery and the Object bind both
 * switch on the same kind, so one instance pairs one INSERT OR IGNORE statement with the binder
 * for its entity type. With OR IGNORE, a row that would break a table constraint is skipped rather
 * than failing the whole insert.
 */
package app.articles;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.topics2.TopicEntity;

public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Must match the entity type passed to bind; a mismatch fails the cast in the Object bind.
     */
    public final int $kind;
    public final Object owner;

    public EntityInsertAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        this.$kind = kind;
        this.owner = owner;
        super(roomDatabase);
    }

    /**
     * Parameters are 1-based and must match the column order of the SQL returned by createQuery().
     */
    private final void bind(SupportSQLiteStatement statement, Article entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.title);
        statement.bindLong(3, entity.timestamp);
        statement.bindString(4, entity.source);
        String imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            // bindNull keeps a missing image as SQL NULL, which the readers detect with isNull.
            statement.bindNull(5);
        } else {
            statement.bindString(5, imageUrl);
        }
        statement.bindLong(6, (long) entity.color);
        statement.bindString(7, entity.articleUrl);
        int premium = 0;
        if (entity.premium) {
            premium = 1;
        }
        // Booleans are stored as 1 or 0.
        statement.bindLong(8, (long) premium);
        statement.bindLong(9, (long) entity.numberOfTopics);
        statement.bindString(10, entity.topicId);
    }

    /**
     * Three positions, for topicId, count and limit, in the column order of the kind 1 INSERT.
     */
    private final void bind(SupportSQLiteStatement statement, TopicIncentiveImpressions entity) {
        statement.bindString(1, entity.topicId);
        statement.bindLong(2, (long) entity.count);
        statement.bindLong(3, (long) entity.limit);
    }

    /**
     * description is the only nullable topic column; isSubscribed and isSilent are stored as 1 or
     * 0.
     */
    private final void bind(SupportSQLiteStatement statement, TopicEntity entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.name);
        String description = entity.description;
        if (description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description);
        }
        statement.bindString(4, entity.source);
        int subscribed = entity.isSubscribed ? 1 : 0;
        statement.bindLong(5, (long) subscribed);
        int silent = entity.isSilent ? 1 : 0;
        statement.bindLong(6, (long) silent);
    }

    @Override
    public final String createQuery() {
        switch (this.$kind) {
            case 0:
                return "INSERT OR IGNORE INTO `articles` (`id`,`title`,`timestamp`,`source`,`imageUrl`,`color`,`articleUrl`,`premium`,`numberOfTopics`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // limit is backquoted because LIMIT is an SQL keyword.
                return "INSERT OR IGNORE INTO `topicSubscriptionIncentiveImpressions` (`topicId`,`count`,`limit`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `topics` (`id`,`name`,`description`,`source`,`isSubscribed`,`isSilent`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Routes Room's Object signature to the typed binder for this kind.
        switch (this.$kind) {
            case 0:
                bind(statement, (Article) entity);
                return;
            case 1:
                bind(statement, (TopicIncentiveImpressions) entity);
                return;
            default:
                bind(statement, (TopicEntity) entity);
                return;
        }
    }
}
