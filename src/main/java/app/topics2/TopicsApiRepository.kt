/*
 * Fetches articles for a set of topic ids, and the full topic list, from a Retrofit service
 * created once per repository. Each request passes the configured app id. Each request logs any
 * HTTP, network or other exception and returns an empty list, so callers get the same result for a
 * failure and for no results. fetchArticlesByTopics only delegates to fetchArticlesByTopicIds.
 */
package app.topics2

import android.util.Log
import app.di2.AppConfig
import app.di.ApiClient
import retrofit2.HttpException
import java.io.IOException

class TopicsApiRepository(
    private val apiConfig: AppConfig,
) {
    private val service: TopicsApi = ApiClient.retrofit().create(TopicsApi::class.java)

    suspend fun fetchArticlesByTopicIds(topicIds: List<String>): List<ArticleApiModel> {
        return try {
            // Ids are sent as one comma-joined string; for example, ["a","b"] becomes "a,b".
            val joinedTopicIds = topicIds.joinToString(",")
            service.getArticlesByTopicIds(apiConfig.appId, joinedTopicIds)
        } catch (e: HttpException) {
            Log.e("API Error", "HTTP ${e.code()}: ${e.response()?.errorBody()?.string()}")
            emptyList()
        } catch (e: IOException) {
            Log.e("API Error", "Network error: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("API Error", "Unexpected error: ${e.message}")
            emptyList()
        }
    }

    suspend fun fetchArticlesByTopics(topicIds: List<String>): List<ArticleApiModel> = fetchArticlesByTopicIds(topicIds)

    suspend fun fetchAllTopics(): List<TopicApiModel> {
        return try {
            service.getAllTopics(apiConfig.appId)
        } catch (e: HttpException) {
            Log.e("API Error", "HTTP ${e.code()}: ${e.response()?.errorBody()?.string()}")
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
