/*
 * Room DAO for the articles table, with plain insert, fetch, update and topic queries plus an
 * upsert built from them. upsertArticles inserts with IGNORE, collects rows that came back as -1,
 * reloads them, and writes them back with the incoming fields but the stored color.
 */
package app.articles

import android.graphics.Color
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlin.random.Random

@Dao
abstract class ArticleQueries{

    companion object

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertArticles(vararg articles: Article): List<Long>

    @Query("SELECT * FROM articles WHERE id IN (:ids) ORDER BY timestamp DESC")
    abstract suspend fun getArticles(vararg ids: String): List<Article>

    @Update
    abstract suspend fun updateArticles(vararg articles: Article)

    /**
     * Returns at most 50 rows in total across all given topic ids, newest first.
     */
    @Query("SELECT * FROM articles WHERE topicId IN (:topicIds) ORDER BY timestamp DESC LIMIT 50")
    abstract suspend fun findArticlesByTopicIds(vararg topicIds: String): List<Article>

    suspend fun upsertArticles(articles: Array<out Article>): List<Long> {

        val ids = insertArticles(*articles)

        val existingArticles = ArrayList<Article>()

        val existingIds = ArrayList<String>()

        // An id of -1 means the row already exists and was not inserted
        for (i in ids.indices) {
            if (ids[i] == -1L) {
                existingArticles.add(articles[i])
                existingIds.add(articles[i].id)
            }
        }


        if (existingArticles.isEmpty()) {
            return ids
        }

        // Results come back ordered by timestamp, not input order, so they are matched by id
        // below.
        val storedArticles = getArticles(*existingIds.toTypedArray())

        // Keep the stored color, or pick a random translucent one
        for (i in existingArticles.indices) {
            // An alpha of 51 out of 255 gives about 20% opacity.
            existingArticles[i] = with(existingArticles[i]) { Article(id, title, timestamp, source, imageUrl,
                storedArticles.firstOrNull {
                    existingArticles[i].id == it.id
                }?.color ?: Color.argb(51, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)),
                articleUrl, premium, numberOfTopics, topicId) }
        }
        // The update writes every column, so stored values other than color are replaced by the
        // incoming ones.
        updateArticles(*existingArticles.toTypedArray())


        // Existing rows still show -1 here even though they were just updated.
        return ids
    }
}
