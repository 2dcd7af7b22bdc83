/*
 * Runs a prepared articles SELECT and turns each cursor row into an Article, serving the three
 * ArticleDaoImpl queries. $kind picks the variant: 0 and 1 read once and then release the
 * statement. Any other value reads without releasing and leaves finalize to release the statement
 * when this object is collected. The split exists because a RoomSQLiteQuery released back to
 * Room's pool must not be run again, while the LiveData query runs the same statement repeatedly.
 */
package app.articles;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public final class ArticleQueryCallable implements Callable {
    /**
     * 0 serves getArticles, 1 serves findArticlesByTopicIds and 2 serves liveDataByTopicIds; call
     * and finalize both switch on it.
     */
    public final int $kind;
    public final ArticleDaoImpl dao;
    /**
     * Owned by this callable: it is released either right after the read or in finalize, depending
     * on $kind.
     */
    public final RoomSQLiteQuery statement;

    public ArticleQueryCallable(ArticleDaoImpl articleDaoImpl, RoomSQLiteQuery statement, int kind) {
        this.$kind = kind;
        this.dao = articleDaoImpl;
        this.statement = statement;
        super();
    }

    private final ArrayList<Article> readArticles() {
        // false skips copying the result into a separate in-memory cursor, and no cancellation
        // signal is passed.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList<Article> articles;
        try {
            // Columns are found by name rather than by position, so the column order of SELECT *
            // does not matter; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int articleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int numberOfTopicsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
            int topicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            // Sized to the row count so the list does not have to grow while it fills.
            articles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String source = cursor.getString(sourceIndex);
                // imageUrl is the only column checked for NULL, matching the one nullable field of
                // Article.
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                int color = cursor.getInt(colorIndex);
                String articleUrl = cursor.getString(articleUrlIndex);
                // premium is stored as an integer and any nonzero value reads as true, so the 1
                // written by the adapters comes back as true.
                boolean premium = cursor.getInt(premiumIndex) != 0;
                int numberOfTopics = cursor.getInt(numberOfTopicsIndex);
                String topicId = cursor.getString(topicIdIndex);
                articles.add(new Article(id, title, timestamp, source, imageUrl, color, articleUrl, premium, numberOfTopics, topicId));
            }
        } finally {
            // Runs on success and on failure, so the cursor is never left open and the statement
            // goes back to the pool after this single use.
            cursor.close();
            this.statement.release();
        }
        return articles;
    }

    /**
     * Same mapping as readArticles, used for the topic query with its LIMIT of 50, and it also
     * releases the statement afterwards.
     */
    private final ArrayList<Article> readArticlesByTopicIds() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList<Article> articles;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int articleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int numberOfTopicsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
            int topicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            articles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String source = cursor.getString(sourceIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                int color = cursor.getInt(colorIndex);
                String articleUrl = cursor.getString(articleUrlIndex);
                boolean premium = cursor.getInt(premiumIndex) != 0;
                int numberOfTopics = cursor.getInt(numberOfTopicsIndex);
                String topicId = cursor.getString(topicIdIndex);
                articles.add(new Article(id, title, timestamp, source, imageUrl, color, articleUrl, premium, numberOfTopics, topicId));
            }
        } finally {
            cursor.close();
            this.statement.release();
        }
        return articles;
    }

    // The statement stays acquired here; finalize() releases it.
    private final ArrayList<Article> readArticlesKeepingQuery() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList<Article> articles;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int articleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int numberOfTopicsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
            int topicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            articles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String source = cursor.getString(sourceIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                int color = cursor.getInt(colorIndex);
                String articleUrl = cursor.getString(articleUrlIndex);
                boolean premium = cursor.getInt(premiumIndex) != 0;
                int numberOfTopics = cursor.getInt(numberOfTopicsIndex);
                String topicId = cursor.getString(topicIdIndex);
                articles.add(new Article(id, title, timestamp, source, imageUrl, color, articleUrl, premium, numberOfTopics, topicId));
            }
        } finally {
            // Only the cursor is closed here, so the next invalidation can run the statement
            // again.
            cursor.close();
        }
        return articles;
    }

    @Override
    public final Object call() {
        // Any kind other than 0 or 1 falls through to the keeping reader, so a new one-shot kind
        // needs its own case here.
        switch (this.$kind) {
            case 0:
                return readArticles();
            case 1:
                return readArticlesByTopicIds();
            default:
                return readArticlesKeepingQuery();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 2 releases here; kinds 0 and 1 have already released the statement in their
        // readers.
        switch (this.$kind) {
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
