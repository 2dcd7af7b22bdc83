package app.articles;

import g4.RoomDatabase;

import java.util.concurrent.Callable;

import app.topics2.Topic;

/**
 * Writes a batch of topics in a single transaction; kind 0 inserts, any other kind updates
 * existing rows.
 */
public final class TopicInsertTask implements Callable {

    public final int kind;
    public final TopicDaoImpl repository;
    public final Topic[] topics;

    public TopicInsertTask(TopicDaoImpl repository, Topic[] topics, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.topics = topics;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Topic[] topics = this.topics;
        TopicDaoImpl repository = this.repository;
        switch (kind) {
            case 0: {
                RoomDatabase database = repository.database;
                database.c();
                dc.a_2 inserted;
                try {
                    // The insert result is kept only if the transaction is marked successful; an
                    // exception rolls back the whole batch.
                    inserted = repository.insertAdapter.C(topics);
                    database.n();
                } finally {
                    database.k();
                }

                return inserted;
            }
            default: {
                RoomDatabase database = repository.database;
                database.c();

                int updated;
                try {
                    // Updates all rows in one transaction and returns the changed row count, boxed
                    // as an Integer.
                    updated = repository.topicUpdater.B(topics) + 0;
                    database.n();
                } finally {
                    database.k();
                }

                return updated;
            }
        }
    }
}
