package app.articles;

import g4.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Writes one counter value for a topic; kind 0 sets the count, kind 1 the limit, and any other
 * kind writes to a tracker store instead of the database.
 */
public final class IncentiveCounterUpdateTask implements Callable {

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
     * Reached only for kinds 0 and 1; any kind other than 0 updates the limit column.
     */
    public final Integer updateCounter() {
        int kind = this.kind;
        String topicId = this.topicId;
        long count = this.count;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                IncentiveImpressionsDaoImpl impressionsDao = (IncentiveImpressionsDaoImpl) owner;
                k4.f_2 statement = ((h.d_2) impressionsDao.updateCountQuery).c();
                // The value goes to placeholder 1 and the topic id to placeholder 2, matching the
                // order in the UPDATE text.
                statement.S(count, 1);
                statement.v(2, topicId);
                try {
                    ((RoomDatabase) impressionsDao.database).c();
                    try {
                        Integer result = statement.F();
                        ((RoomDatabase) impressionsDao.database).n();
                        return result;
                    } finally {
                        ((RoomDatabase) impressionsDao.database).k();
                    }
                } finally {
                    ((h.d_2) impressionsDao.updateCountQuery).w(statement);
                }
            }
            default: {
                IncentiveImpressionsDaoImpl impressionsDao = (IncentiveImpressionsDaoImpl) owner;
                k4.f_2 statement = ((h.d_2) impressionsDao.updateLimitQuery).c();
                statement.S(count, 1);
                statement.v(2, topicId);
                try {
                    ((RoomDatabase) impressionsDao.database).c();
                    try {
                        Integer result = statement.F();
                        ((RoomDatabase) impressionsDao.database).n();
                        return result;
                    } finally {
                        ((RoomDatabase) impressionsDao.database).k();
                    }
                } finally {
                    ((h.d_2) impressionsDao.updateLimitQuery).w(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch(kind) {
            case 0:
                return updateCounter();
            case 1:
                return updateCounter();
            default:
                x9.Tracker tracker = (x9.Tracker) owner;
                x9.TrackerSession session = tracker.session;
                // Skip the write once the session has been closed.
                if (session == null || session.closed.get() != true) {
                    tracker.store.counters.set(topicId, count);
                }
                return null;
        }
    }
}
