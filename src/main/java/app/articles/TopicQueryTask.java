/*
 * Maps rows of the topics table to TopicEntity for the Room query it is given; kind chooses both
 * the shape of the result and when the query is released. Kinds 0, 1, 3, 4 and 5 return every row
 * as a list. Kind 2, kind 6 and any other kind return the first row or null. call dispatches on
 * kind, and the reading methods switch on the same kind to pick their branch. Kinds 0 to 2 leave
 * the query bound after each run so the task can run again, and finalize releases it; the other
 * kinds release it in the finally of their run.
 */
package app.articles;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.topics2.TopicEntity;

public final class TopicQueryTask implements Callable {

    /**
     * Fixed at construction; TopicDaoImpl passes 0 for getAll, 1 for getSubscribed and 4 for
     * getTopics.
     */
    public final int kind;
    public final TopicDaoImpl dao;
    /**
     * Owned by this task and released either after one run or in finalize, depending on kind; it
     * is not to be used after release.
     */
    public final RoomSQLiteQuery query;

    public TopicQueryTask(TopicDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Reads at most one row: the first row becomes a TopicEntity, any further rows are ignored,
     * and an empty result gives null. Kind 2 keeps the query for reuse, while kind 6 and the
     * default release it once the cursor is closed.
     */
    public final TopicEntity queryTopic() {
        int kind = this.kind;
        TopicEntity topic = null;
        RoomSQLiteQuery query = this.query;
        TopicDaoImpl dao = this.dao;
        switch (kind) {
            case 2: {
                // maybeCopy is false, so Room's cursor is returned as is, and no cancellation
                // signal is passed.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Column positions are looked up by name once; getColumnIndexOrThrow throws
                    // IllegalArgumentException if the query lacks any of these six columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    // moveToFirst is false on an empty cursor, which leaves topic null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        // description is the only column mapped as nullable, so it is checked with
                        // isNull before it is read.
                        String description = (cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        // isSubscribed and isSilent are stored as integers, and any nonzero value
                        // maps to true, so both 1 and 2 read as true.
                        topic = new TopicEntity(id, name, description, cursor.getString(sourceIndex), cursor.getInt(subscribedIndex) != 0, cursor.getInt(silentIndex) != 0);
                    }
                    return topic;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws; kind 2 leaves
                    // the query bound for finalize to release.
                    cursor.close();
                }
            }
            case 6: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                // Kind 6 runs the same mapping as kind 2 but releases the query when it is done.
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = (cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        topic = new TopicEntity(id, name, description, cursor.getString(sourceIndex), cursor.getInt(subscribedIndex) != 0, cursor.getInt(silentIndex) != 0);
                    }
                    return topic;
                } finally {
                    cursor.close();
                    // Released only after the cursor closes, so kind 6 runs its query once.
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = (cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        topic = new TopicEntity(id, name, description, cursor.getString(sourceIndex), cursor.getInt(subscribedIndex) != 0, cursor.getInt(silentIndex) != 0);
                    }
                    return topic;
                } finally {
                    cursor.close();
                    // Kinds other than 0 to 6 also release their query after a single run.
                    query.release();
                }
            }
        }
    }

    /**
     * Reads every row into a new list in cursor order; an empty result gives an empty list, never
     * null. Kinds 0 and 1 keep the query bound for reruns. Kinds 3 and 4 and the default, which
     * call reaches with 5, release it when the cursor closes.
     */
    public final ArrayList queryTopics() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        TopicDaoImpl dao = this.dao;
        ArrayList topics;
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    // The list is presized with getCount. moveToNext starts before the first row,
                    // so the loop visits each row once and visits none on an empty cursor.
                    topics = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String source = cursor.getString(sourceIndex);
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        topics.add(new TopicEntity(id, name, description, source, subscribed, silent));
                    }
                    return topics;
                } finally {
                    // Kind 0 backs getAll's LiveData, which may rerun this task on every change to
                    // topics, so the query stays bound until finalize.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    topics = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String source = cursor.getString(sourceIndex);
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        topics.add(new TopicEntity(id, name, description, source, subscribed, silent));
                    }
                    return topics;
                } finally {
                    // Kind 1 backs getSubscribed's LiveData in the same way, so its query is kept
                    // too.
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    topics = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String source = cursor.getString(sourceIndex);
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        topics.add(new TopicEntity(id, name, description, source, subscribed, silent));
                    }
                    return topics;
                } finally {
                    cursor.close();
                    // Kind 3 releases its query here, so it runs once.
                    query.release();
                }
            }
            case 4: {
                // getTopics passes kind 4; its query already carries one bound id per placeholder.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    topics = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String source = cursor.getString(sourceIndex);
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        topics.add(new TopicEntity(id, name, description, source, subscribed, silent));
                    }
                    return topics;
                } finally {
                    cursor.close();
                    // Releasing here returns getTopics' query to Room once its suspending read has
                    // finished.
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                    int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
                    topics = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String source = cursor.getString(sourceIndex);
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        topics.add(new TopicEntity(id, name, description, source, subscribed, silent));
                    }
                    return topics;
                } finally {
                    cursor.close();
                    // Kind 5 from call lands here and releases its query after one run.
                    query.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0, 1, 3, 4 and 5 return a list, and 2, 6 and the rest return a single TopicEntity
        // or null, so each caller must expect the shape its kind gives.
        switch (kind) {
            case 0: return queryTopics();
            case 1: return queryTopics();
            case 2: return queryTopic();
            case 3: return queryTopics();
            case 4: return queryTopics();
            case 5: return queryTopics();
            case 6: return queryTopic();
            default: return queryTopic();
        }
    }

    // Kinds 0 to 2 release their query only when the task is collected.
    @Override
    public final void finalize() throws Throwable {
        // Finalization runs at an unpredictable time after the task becomes unreachable, so a
        // query of these kinds is held at least as long as its task.
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                // Other kinds released their query during the read, so only the superclass
                // finalize runs here.
                super.finalize();
                return;
        }
    }
}
