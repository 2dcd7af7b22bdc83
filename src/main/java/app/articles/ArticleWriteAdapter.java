/*
 * Builds the delete or update statement for articles and binds one Article to it. $kind 0 gives a
 * delete by id, and any other value gives an update of all ten columns keyed on id.
 */
package app.articles;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int $kind;

    public ArticleWriteAdapter(RoomDatabase roomDatabase, int kind) {
        this.$kind = kind;
        super(roomDatabase);
    }

    /**
     * Positions must match the ? order that createQuery returns for the same kind.
     */
    public final void bind(SupportSQLiteStatement statement, Article entity) {
        switch (this.$kind) {
            case 0:
                statement.bindString(1, entity.id);
                return;
            default:
                // Positions 1 to 10 follow the SET list and 11 fills the WHERE; both carry
                // entity.id, so the row keeps its id.
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.title);
                statement.bindLong(3, entity.timestamp);
                statement.bindString(4, entity.source);
                String imageUrl = entity.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, imageUrl);
                }
                // color, premium and numberOfTopics are widened to long because bindLong is the
                // integer binder; premium becomes 1 or 0.
                statement.bindLong(6, (long) entity.color);
                statement.bindString(7, entity.articleUrl);
                int premium = 0;
                if (entity.premium) {
                    premium = 1;
                }
                statement.bindLong(8, (long) premium);
                statement.bindLong(9, (long) entity.numberOfTopics);
                statement.bindString(10, entity.topicId);
                statement.bindString(11, entity.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.$kind) {
            case 0:
                return "DELETE FROM `articles` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint violation aborts this statement with an error.
                return "UPDATE OR ABORT `articles` SET `id` = ?,`title` = ?,`timestamp` = ?,`source` = ?,`imageUrl` = ?,`color` = ?,`articleUrl` = ?,`premium` = ?,`numberOfTopics` = ?,`topicId` = ? WHERE `id` = ?";
        }
    }

    /**
     * Room calls this with Object; any entity that is not an Article fails the cast with
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.$kind) {
            case 0:
                bind(statement, (Article) entity);
                return;
            default:
                bind(statement, (Article) entity);
                return;
        }
    }
}
