package app.articles;

import androidx.room.RoomDatabase;

/**
 * DAO of the topicSubscriptionIncentiveImpressions table; its reads and writes run through
 * BackgroundTask (kinds 7 and 8) and IncentiveCounterUpdateTask.
 */
public final class ImpressionDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter inserter;
    public final IncentiveImpressionsQuery updateCountQuery;
    public final IncentiveImpressionsQuery updateLimitQuery;

    public ImpressionDao(RoomDatabase database) {
        this.database = database;
        // Kind 1 is the INSERT OR IGNORE into topicSubscriptionIncentiveImpressions, so a row that
        // conflicts is skipped, not replaced.
        this.inserter = new EntityInsertAdapter(this, database, 1);
        this.updateCountQuery = new IncentiveImpressionsQuery(this, database, 0);
        this.updateLimitQuery = new IncentiveImpressionsQuery(this, database, 1);
    }
}
