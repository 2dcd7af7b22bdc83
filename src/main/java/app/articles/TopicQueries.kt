package app.articles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.topics2.TopicEntity

@Dao
abstract class TopicQueries{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTopics(vararg topics: TopicEntity): List<Long>

    @Query("SELECT * FROM topics WHERE id IN (:ids)")
    abstract suspend fun getTopics(vararg ids: String): List<TopicEntity>

    @Update
    abstract suspend fun updateTopics(vararg topics: TopicEntity)

    /**
     * Upserts a batch. Rows whose id is already stored are overwritten with the incoming data,
     * except isSubscribed and isSilent, which keep the stored values. Returns the raw insert
     * result, with -1 for rows that existed.
     */
    suspend fun upsertTopics(topics: Array<out TopicEntity>): List<Long> {

        val ids = insertTopics(*topics)

        val existingTopics = ArrayList<TopicEntity>()

        val existingIds = ArrayList<String>()

        // An id of -1 means the row already exists and was not inserted
        for (i in ids.indices) {
            if (ids[i] == -1L) {
                existingTopics.add(topics[i])
                existingIds.add(topics[i].id)
            }
        }

        if (existingTopics.isEmpty()) {
            return ids
        }

        val storedTopics = getTopics(*existingIds.toTypedArray())
        // Keep the locally stored values of rows that already exist
        for (i in existingTopics.indices) {
            val storedTopic = storedTopics.firstOrNull {
                existingTopics[i].id == it.id
            }
            // With no stored match, the incoming local fields are written unchanged.
            if (storedTopic != null) {
                existingTopics[i] = existingTopics[i].copy(
                    isSubscribed = storedTopic.isSubscribed,
                    isSilent = storedTopic.isSilent,
                )
            }
        }
        updateTopics(*existingTopics.toTypedArray())

        return ids
    }

}
