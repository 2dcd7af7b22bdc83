package app.topics2

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The topics REST API: the catalogue of topics and the articles of given topics.
 */
interface TopicsApi {
    @GET("articles")
    suspend fun getArticlesByTopicIds(@Query("app_id") appId: String, @Query("topic_ids") ids: String): List<ArticleApiModel>

    @GET("topics")
    suspend fun getAllTopics(@Query("app_id") appId: String): List<TopicApiModel>
}
