package app.articles;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import app.topics2.TopicEntity;

/**
 * Writes a batch of topics in a single transaction; kind 0 inserts, any other kind updates
 * existing rows.
 */
public final class TopicInsertTask implements Callable {

    public final int kind;
    public final TopicDaoImpl repository;
    public final TopicEntity[] topics;

    public TopicInsertTask(TopicDaoImpl repository, TopicEntity[] topics, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.topics = topics;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        TopicEntity[] topics = this.topics;
        TopicDaoImpl repository = this.repository;
        switch (kind) {
            case 0: {
                RoomDatabase database = repository.database;
                database.beginTransaction();
                List<Long> inserted;
                try {
                    // The insert result is kept only if the transaction is marked successful; an
                    // exception rolls back the whole batch.
                    inserted = repository.insertAdapter.insertAndReturnIdsList(topics);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return inserted;
            }
            default: {
                RoomDatabase database = repository.database;
                database.beginTransaction();

                int updated;
                try {
                    // Updates all rows in one transaction and returns the changed row count, boxed
                    // as an Integer.
                    updated = repository.topicUpdater.handleMultiple(topics) + 0;
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return updated;
            }
        }
    }
}
