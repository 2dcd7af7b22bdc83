package app.articles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.topics2.ArticleDetail

@Dao
abstract class TopicQueries{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTopics(vararg topics: ArticleDetail): List<Long>

    @Query("SELECT * FROM topics WHERE id IN (:ids)")
    abstract suspend fun getTopics(vararg ids: String): List<ArticleDetail>

    @Update
    abstract suspend fun updateTopics(vararg topics: ArticleDetail)

    /**
     * Upserts a batch. Rows whose id is already stored are overwritten with the incoming data,
     * except isSubscribed and isSilent, which keep the stored values. Returns the raw insert
     * result, with -1 for rows that existed.
     */
    suspend fun fetchTopics(articles: Array<out ArticleDetail>): List<Long> {

        val ids = insertTopics(*articles)

        val newArticles = ArrayList<ArticleDetail>()

        val articlesToUpdate = ArrayList<String>()

        // An id of -1 means the row already exists and was not inserted
        for (i in ids.indices) {
            if (ids[i] == -1L) {
                newArticles.add(articles[i])
                articlesToUpdate.add(articles[i].id)
            }
        }

        if (newArticles.isEmpty()) {
            return ids
        }

        val dbArticles = getTopics(*articlesToUpdate.toTypedArray())
        // Keep the locally stored values of rows that already exist
        for (i in newArticles.indices) {
            val dbArticle = dbArticles.firstOrNull {
                newArticles[i].id == it.id
            }
            // With no stored match, the incoming local fields are written unchanged.
            if (dbArticle != null) {
                newArticles[i] = newArticles[i].copy(
                    isSubscribed = dbArticle.isSubscribed,
                    isSilent = dbArticle.isSilent,
                )
            }
        }
        updateTopics(*newArticles.toTypedArray())

        return ids
    }

}
