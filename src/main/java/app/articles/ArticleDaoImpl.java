/*
 * Room data access for the articles table. Reads build an IN (...) query with one bound
 * placeholder per id and hand it to an ArticleQueryCallable. The callable's kind decides whether
 * the statement is released after one run or kept for a LiveData that re-runs it. Suspending reads
 * go through CoroutinesRoom.execute outside a transaction. insertArticles blocks the caller inside
 * its own transaction, and updateArticles runs its BackgroundTask with the transaction flag set.
 */
package app.articles;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.List;

import app.measurement.BackgroundTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArticleDaoImpl extends ArticleQueries {
    public static final int KIND_DEFAULT = 0;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final ArticleWriteAdapter updateAdapter;

    public ArticleDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        EntityInsertAdapter articleInsertAdapter = new EntityInsertAdapter(this, __db, 0);
        // Kind 0 makes this adapter write rows into articles with INSERT OR IGNORE.
        this.insertAdapter = articleInsertAdapter;
        new ArticleWriteAdapter(__db, 0);
        // Kind 1 selects the UPDATE OR ABORT statement keyed on id.
        this.updateAdapter = new ArticleWriteAdapter(__db, 1);
        new IncentiveImpressionsQuery(this, __db, 3);
    }

    @Override
    public final Object findArticlesByTopicIds(String[] topicIds, Continuation<? super List<Article>> continuation) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM articles WHERE topicId IN (");
        int i2 = topicIds.length;
        StringUtil.appendPlaceholders(stringBuilder, i2);
        // Two topic ids yield "...topicId IN (?,?) ORDER BY timestamp DESC LIMIT 50" with an
        // argument count of 2; the count must match the placeholders just appended.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(") ORDER BY timestamp DESC LIMIT 50").toString(), i2 + 0);
        // SQLite arguments are 1-based, so binding starts at 1.
        int argIndex = 1;
        for (String element : topicIds) {
            roomSQLiteQuery.bindString(argIndex, element);
            argIndex++;
        }
        // Kind 1 releases the statement after its single run, so this query object cannot be
        // executed again.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ArticleQueryCallable(this, roomSQLiteQuery, 1), continuation);
    }
    @Override
    public final List<Long> insertArticles(Article... articles) {
        // Throws if called inside a suspending transaction, because this method blocks on a
        // transaction of its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(articles);
            // Without this call, endTransaction in the finally block rolls the inserts back, as it
            // also does when the insert throws.
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object getArticles(String[] ids, Continuation<? super List<Article>> continuation) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM articles WHERE id IN (");
        StringUtil.appendPlaceholders(stringBuilder, ids.length);
        // Same shape as the topic query but with no LIMIT, so every matching id comes back, newest
        // first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.append(") ORDER BY timestamp DESC").toString(), ids.length);
        for (int i = 0; i < ids.length; i++) {
            query.bindString(i + 1, ids[i]);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ArticleQueryCallable(this, query, 0), continuation);
    }

    @Override
    public final Object updateArticles(Article[] articles, Continuation<? super Unit> continuation) {
        // true asks CoroutinesRoom to run the task inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new BackgroundTask(this, 6, articles), continuation);
    }

    /** The newest articles of the given topics, re-read whenever the articles table changes. */
    public final LiveData<List<Article>> liveDataByTopicIds(String[] topicIds) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM articles WHERE topicId IN (");
        StringUtil.appendPlaceholders(stringBuilder, topicIds.length);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.append(") ORDER BY timestamp DESC LIMIT 50").toString(), topicIds.length);
        for (int i = 0; i < topicIds.length; i++) {
            query.bindString(i + 1, topicIds[i]);
        }
        // Kind 2 keeps the statement acquired, because the LiveData runs this same callable again
        // on each invalidation of the articles table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"articles"}, false, new ArticleQueryCallable(this, query, 2));
    }
}
