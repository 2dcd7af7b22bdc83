package app.topics2

import android.util.Log
import app.di2.AppConfig
import app.network.HttpErrorException
import com.google.android.gms.internal.measurement.x5_2
import java.io.IOException

class TopicsApiRepository(
    private val apiConfig: AppConfig,
) {
    /**
     * Built once per repository instance and shared by both fetch methods.
     */
    private val service: AppMetadata = x5_2.k().b(AppMetadata::class.java)

    suspend fun fetchTopicsByIds(topicIds: List<String>): List<TopicApiModel> {
        return try {
            // Ids are sent as one comma-separated parameter, so ["a","b"] becomes "a,b"; an empty
            // list sends an empty string.
            val joinedTopicIds = topicIds.joinToString(",")
            service.getTopicsByIds(apiConfig.appId, joinedTopicIds)
        } catch (e: HttpErrorException) {
            Log.e("API Error", "HTTP ${e.statusCode}: ${e.body}")
            emptyList()
        } catch (e: IOException) {
            Log.e("API Error", "Network error: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("API Error", "Unexpected error: ${e.message}")
            emptyList()
        }
    }

    suspend fun fetchAllTopics(): List<TopicApiModel> {
        return try {
            service.getAllTopics(apiConfig.appId)
        } catch (e: HttpErrorException) {
            Log.e("API Error", "HTTP ${e.statusCode}: ${e.body}")
            emptyList()
        } catch (e: IOException) {
            Log.e("API Error", "Network error: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("API Error", "Unexpected error: ${e.message}")
            emptyList()
        }
    }
}
