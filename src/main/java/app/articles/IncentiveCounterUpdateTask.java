/*
 * Runs one write chosen by kind. Kinds 0 and 1 update a row of
 * topicSubscriptionIncentiveImpressions for topicId and return the number of rows changed. Kind 0
 * uses the ImpressionDao's updateCountQuery statement and kind 1 its updateLimitQuery statement.
 * Any other kind treats owner as a crashreports.ReportController, stores count under topicId in
 * its store's counters and returns null. Because owner is untyped, the kind given to the
 * constructor must match the object passed, or the cast in the chosen branch throws
 * ClassCastException.
 */
package app.articles;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class IncentiveCounterUpdateTask implements Callable<Integer> {

    public final int kind;
    public final Object owner;
    public final long count;
    public final String topicId;

    public IncentiveCounterUpdateTask(int kind, long count, Object _owner, String topicId) {
        this.kind = kind;
        this.owner = _owner;
        this.count = count;
        this.topicId = topicId;
    }

    /**
     * Binds count to the first placeholder and topicId to the second, then runs the update in its
     * own transaction. The default branch serves every kind other than 0, though call only sends
     * kind 1 here.
     */
    public final Integer updateCounter() {
        int kind = this.kind;
        String topicId = this.topicId;
        long count = this.count;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ImpressionDao impressionsDao = (ImpressionDao) owner;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) impressionsDao.updateCountQuery).acquire();
                statement.bindLong(1, count);
                statement.bindString(2, topicId);
                // endTransaction in the inner finally rolls back unless setTransactionSuccessful
                // was reached. The outer finally returns the shared statement so the next acquire
                // can reuse it even after a failure.
                try {
                    ((RoomDatabase) impressionsDao.database).beginTransaction();
                    try {
                        Integer result = statement.executeUpdateDelete();
                        ((RoomDatabase) impressionsDao.database).setTransactionSuccessful();
                        return result;
                    } finally {
                        ((RoomDatabase) impressionsDao.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) impressionsDao.updateCountQuery).release(statement);
                }
            }
            default: {
                ImpressionDao impressionsDao = (ImpressionDao) owner;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) impressionsDao.updateLimitQuery).acquire();
                statement.bindLong(1, count);
                statement.bindString(2, topicId);
                try {
                    ((RoomDatabase) impressionsDao.database).beginTransaction();
                    try {
                        Integer result = statement.executeUpdateDelete();
                        ((RoomDatabase) impressionsDao.database).setTransactionSuccessful();
                        return result;
                    } finally {
                        ((RoomDatabase) impressionsDao.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) impressionsDao.updateLimitQuery).release(statement);
                }
            }
        }
    }

    @Override
    public final Integer call() {
        switch(kind) {
            case 0:
                return updateCounter();
            case 1:
                return updateCounter();
            default:
                crashreports.ReportController tracker = (crashreports.ReportController) owner;
                // A null session does not block the write; only an existing session whose closed
                // flag reads true does.
                crashreports.TrackerSession session = tracker.session;
                // Skip the write once the session has been closed.
                if (session == null || session.closed.get() != true) {
                    tracker.store.counters.set(topicId, count);
                }
                // This kind has no row count to report, so its Integer result is null.
                return null;
        }
    }
}
