package app.articles;

import android.os.CancellationSignal;

import g4.a0_2;
import g4.e0_2;

public final class ArticleDaoImpl extends ArticleQueries {
    public static final int KIND_DEFAULT = 0;
    public final a0_2 database;
    public final ArticleInsertAdapter insertAdapter;
    public final ArticleWriteAdapter updateAdapter;

    public ArticleDaoImpl(a0_2 __db) {
        super();
        this.database = __db;
        ArticleInsertAdapter articleInsertAdapter = new ArticleInsertAdapter(this, __db, 0);
        this.insertAdapter = articleInsertAdapter;
        // The delete adapter is built here but its reference is not stored.
        new ArticleWriteAdapter(__db, 0);
        this.updateAdapter = new ArticleWriteAdapter(__db, 1);
        new IncentiveImpressionsQuery(this, __db, 3);
    }

    public final Object findArticlesByTopicIds(String[] topicIds, fc.d_2 continuation) {
        StringBuilder stringBuilder = a2.i_2.u("SELECT * FROM articles WHERE topicId IN (");
        int i2 = topicIds.length;
        // Appends one placeholder per topic id, so the number of bound arguments equals
        // topicIds.length.
        x9.g_2.a(i2, stringBuilder);
        // Newest first, capped at 50 rows whatever the number of topic ids.
        e0_2 roomSQLiteQuery = e0_2.b(i2 + 0, stringBuilder.append(") ORDER BY timestamp DESC LIMIT 50").toString());
        int argIndex = 1;
        // Bind indexes start at 1 and follow the order of the array; duplicate ids only repeat a
        // value inside IN.
        for (String element : topicIds) {
            roomSQLiteQuery.v(argIndex, element);
            argIndex++;
        }
        return e7.a_2.n(this.database, new CancellationSignal(), new ArticleQueryCallable(this, roomSQLiteQuery, 1), continuation);
    }
}
