/*
 * Gives Room-backed access to the topics table; each method builds a query or a Callable task and
 * hands it to Room. Suspending calls go through CoroutinesRoom, and observable lists go through
 * the invalidation tracker as LiveData. Writes run as TopicInsertTask and reads as TopicQueryTask,
 * and both read the adapters and the database from this object's fields. The constructor sets
 * those fields before any task can run.
 */
package app.articles;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.List;

import app.topics2.TopicEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TopicDaoImpl extends TopicQueries {

    public final TopicUpdateQuery subscriptionUpdater;
    public final TopicUpdateQuery silentUpdater;
    public final EntityInsertAdapter insertAdapter;
    public final TopicDeleteOrUpdateAdapter topicUpdater;
    public final RoomDatabase database;

    public TopicDaoImpl(RoomDatabase _database) {
        this.database = _database;
        this.insertAdapter = new EntityInsertAdapter(this, _database, 2);
        new TopicDeleteOrUpdateAdapter(_database, 0);
        this.topicUpdater = new TopicDeleteOrUpdateAdapter(_database, 1);
        this.subscriptionUpdater = new TopicUpdateQuery(_database, 0);
        this.silentUpdater = new TopicUpdateQuery(_database, 1);

        new TopicUpdateQuery(_database, 2);
    }
    @Override
    public final Object insertTopics(TopicEntity[] topics, Continuation<? super List<Long>> continuation) {
        // The true flag runs the task inside a transaction; the result is the list of new row ids
        // from the insert adapter.
        return CoroutinesRoom.execute(this.database, true, new TopicInsertTask(this, topics, 0), continuation);
    }

    @Override
    public final Object getTopics(String[] ids, Continuation<? super List<TopicEntity>> continuation) {
        // Adds one placeholder per id. For three ids the SQL becomes SELECT * FROM topics WHERE id
        // IN (?,?,?), with the ids bound at indexes 1 to 3.
        StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM topics WHERE id IN (");
        StringUtil.appendPlaceholders(stringBuilder, ids.length);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), ids.length);
        for (int i = 0; i < ids.length; i++) {
            query.bindString(i + 1, ids[i]);
        }
        // Kind 4 maps every row and releases the query after its single run, which suits a
        // one-shot read.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new TopicQueryTask(this, query, 4), continuation);
    }

    @Override
    public final Object updateTopics(TopicEntity[] topics, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TopicInsertTask(this, topics, 1), continuation);
    }

    /** All topics, re-read whenever the topics table changes. */
    public final LiveData<List<TopicEntity>> getAll() {
        // Kind 0 keeps the query bound and releases it only in the task's finalize, because the
        // LiveData may call the task again on every change to topics; getSubscribed uses kind 1
        // for the same reason.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM topics", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"topics"}, false, new TopicQueryTask(this, query, 0));
    }

    /** The subscribed topics, re-read whenever the topics table changes. */
    public final LiveData<List<TopicEntity>> getSubscribed() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE isSubscribed", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"topics"}, false, new TopicQueryTask(this, query, 1));
    }
}
