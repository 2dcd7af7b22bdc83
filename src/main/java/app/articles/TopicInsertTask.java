/*
 * Writes an array of TopicEntity in one transaction. Kind 0 inserts them and returns the list of
 * new row ids. Any other kind updates each row by id and returns the total number of rows changed
 * as an Integer.
 */
package app.articles;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import app.topics2.TopicEntity;

public final class TopicInsertTask implements Callable {

    public final int kind;
    public final TopicDaoImpl dao;
    public final TopicEntity[] topics;

    public TopicInsertTask(TopicDaoImpl dao, TopicEntity[] topics, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.topics = topics;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        TopicEntity[] topics = this.topics;
        TopicDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.database;
                // If any entity fails, endTransaction runs without setTransactionSuccessful and
                // every row of this batch is rolled back.
                database.beginTransaction();
                List<Long> inserted;
                try {
                    inserted = dao.insertAdapter.insertAndReturnIdsList(topics);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return inserted;
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();

                int updated;
                try {
                    // handleMultiple adds up the rows changed per entity, so three topics of which
                    // two exist give 2.
                    updated = dao.topicUpdater.handleMultiple(topics) + 0;
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return updated;
            }
        }
    }
}
