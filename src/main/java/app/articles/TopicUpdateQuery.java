/*
 * Supplies the SQL for a shared topics statement by kind. Kind 0 sets isSubscribed and kind 1 sets
 * isSilent for one id, with the value bound first and the id second. Any other kind deletes every
 * topic.
 */
package app.articles;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TopicUpdateQuery extends SharedSQLiteStatement {

    public final int kind;

    public TopicUpdateQuery(RoomDatabase _database, int kind) {
        super(_database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "UPDATE topics SET isSubscribed = ? WHERE id = ?";
            case 1: return "UPDATE topics SET isSilent = ? WHERE id = ?";
            default: return "DELETE FROM topics";
        }
    }
}
