package app.articles;

import g4.RoomDatabase;

/**
 * Builds the statement helpers on one database and shares them with the task classes.
 */
public final class TopicDaoImpl extends TopicQueries {

    public final TopicUpdateQuery subscriptionUpdater;
    public final TopicUpdateQuery silentUpdater;
    public final ArticleInsertAdapter insertAdapter;
    public final TopicDeleteOrUpdateAdapter topicUpdater;
    public final RoomDatabase database;

    public TopicDaoImpl(RoomDatabase _database) {
        this.database = _database;
        this.insertAdapter = new ArticleInsertAdapter(this, _database, 2);
        // This delete adapter and the delete-all query are built but not kept in a field.
        new TopicDeleteOrUpdateAdapter(_database, 0);
        this.topicUpdater = new TopicDeleteOrUpdateAdapter(_database, 1);
        this.subscriptionUpdater = new TopicUpdateQuery(_database, 0);
        this.silentUpdater = new TopicUpdateQuery(_database, 1);

        new TopicUpdateQuery(_database, 2);
    }
}
