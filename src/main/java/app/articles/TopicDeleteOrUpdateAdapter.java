/*
 * Room adapter for the topics table whose kind fixes both the SQL and how a TopicEntity is bound.
 * Kind 0 deletes a row by id, and any other kind rewrites every column of the row matching the
 * entity's id. Room compiles the createQuery text once and calls bind for each entity it handles.
 */
package app.articles;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.topics2.TopicEntity;

public final class TopicDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public final int kind;

    public TopicDeleteOrUpdateAdapter(RoomDatabase _database, int kind) {
        super(_database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "DELETE FROM `topics` WHERE `id` = ?";
            // OR ABORT makes a constraint conflict fail this statement and undo its change.
            default: return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`description` = ?,`source` = ?,`isSubscribed` = ?,`isSilent` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                this.bindTopic(statement, (TopicEntity) entity);
                return;
            default:
                this.bindTopic(statement, (TopicEntity) entity);
                return;
        }
    }

    public final void bindTopic(SupportSQLiteStatement statement, TopicEntity entity) {
        switch (kind) {
            case 0:
                statement.bindString(1, entity.id);
                return;
            default:
                // The id fills both the first SET value and the seventh placeholder in WHERE, so
                // the row keeps its key; for id t1, both slots get t1.
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.name);
                // A null description is bound as SQL NULL, and the two booleans below are stored
                // as 1 or 0.
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }

                statement.bindString(4, entity.source);
                statement.bindLong(5, entity.isSubscribed ? 1L : 0L);
                statement.bindLong(6, entity.isSilent ? 1L : 0L);
                statement.bindString(7, entity.id);
                return;
        }
    }
}
