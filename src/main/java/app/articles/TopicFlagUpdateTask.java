/*
 * Sets one boolean column of a single topic row. Kind 0 writes isSubscribed through the DAO's
 * subscriptionUpdater, and any other kind writes isSilent through silentUpdater. The flag is bound
 * as 1 or 0 and topicId as the WHERE key. The result is the number of rows changed, which is 0
 * when no topic has that id.
 */
package app.articles;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TopicFlagUpdateTask implements Callable<Integer> {

    public final int kind;
    public final TopicDaoImpl dao;
    public final boolean flag;
    public final String topicId;

    public TopicFlagUpdateTask(TopicDaoImpl dao, boolean flag, String topicId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.flag = flag;
        this.topicId = topicId;
    }

    public final Integer updateFlag() {
        int kind = this.kind;
        String topicId = this.topicId;
        int flag = this.flag ? 1 : 0;
        TopicDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                SharedSQLiteStatement updater = dao.subscriptionUpdater;
                RoomDatabase database = dao.database;
                // acquire hands out the shared compiled statement. The outer finally returns it,
                // so later calls can reuse it even when the update throws.
                SupportSQLiteStatement statement = updater.acquire();
                statement.bindLong(1, (long) flag);
                statement.bindString(2, topicId);

                try {
                    // The update runs in its own transaction; it is committed only if executeUpdateDelete returns,
                    // and endTransaction always ends it.
                    database.beginTransaction();
                    try {
                        Integer result = statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updater.release(statement);
                }
            }
            default: {
                SharedSQLiteStatement updater = dao.silentUpdater;
                RoomDatabase database = dao.database;
                // Binding order matches TopicUpdateQuery's SQL: the value first, the id second.
                SupportSQLiteStatement statement = updater.acquire();
                statement.bindLong(1, (long) flag);
                statement.bindString(2, topicId);

                try {
                    // Same transaction handling as the subscription branch: the update is
                    // committed only if it returns.
                    database.beginTransaction();
                    try {
                        Integer result = statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updater.release(statement);
                }
            }
        }
    }

    @Override
    public final Integer call() {
        // Both kinds call updateFlag, which picks the statement from kind itself.
        switch (kind) {
            case 0: return updateFlag();
            default: return updateFlag();
        }
    }
}
