/*
 * Supplies the SQL for a shared, reusable Room statement, fixed by queryType: 0 and 1 set count or
 * limit for one topicId, 2 empties the impressions table, and any other value empties articles.
 */
package app.articles;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncentiveImpressionsQuery extends SharedSQLiteStatement {

    public final int queryType;
    public final Object database;

    public IncentiveImpressionsQuery(Object database, RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0: return "UPDATE topicSubscriptionIncentiveImpressions SET count = ? WHERE topicId = ?";
            // limit is bracketed because it is an SQL keyword and must be quoted to be used as a
            // column name.
            case 1: return "UPDATE topicSubscriptionIncentiveImpressions SET [limit] = ? WHERE topicId = ?";
            case 2: return "DELETE FROM topicSubscriptionIncentiveImpressions";
            default:
                return "DELETE FROM articles";
        }
    }
}
