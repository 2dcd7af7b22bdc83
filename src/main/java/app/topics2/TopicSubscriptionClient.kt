/*
 * Reads a user's subscribed topics and posts a new subscription set through a GraphQL client,
 * adding a bearer-token Authorization header to each request. fetchTopics runs the
 * user-preferences query and maps each returned topic to a TopicApiModel. updateSubscriptions maps
 * TopicApiModel entries back to TopicsInput and sends them all in one mutation. Both methods catch
 * exceptions: fetchTopics signals failure with null, and updateSubscriptions signals it with
 * false.
 */
package app.topics2

import android.util.Log
import com.apollographql.apollo3.ApolloClient as ApiClient
import com.apollographql.apollo3.exception.ApolloHttpException as HttpException
import app.store.LocalStore
import app.subscriptions.CreateSubscriptionTopicsMutation
import app.subscriptions.Topic
import app.subscriptions.UserPrefsQuery
import topic.input.SubscriptionTopicsInput
import topic.input.TopicsInput
import java.io.Serializable

class TopicSubscriptionClient(private val apiClient: ApiClient, private val localStore: LocalStore) {

    suspend fun fetchTopics(
        siteId: String,
        userId: String,
        token: String
    ): List<TopicApiModel>? {
        // Stays an empty list unless the query returns subscription topics; any failure yields
        // null rather than an exception.
        var result: List<TopicApiModel>? = emptyList()

        try {
            val request = apiClient.query(UserPrefsQuery(siteId, userId))
            request.addHttpHeader("Authorization", "Bearer $token")

            val response = request.execute()

            // Errors are only logged, and data is still read below, so a response with both errors
            // and data can still yield topics.
            if (!response.errors.isNullOrEmpty()) {
                Log.e("GetTopicsError", "errors = ${response.errors}")
            }

            val subscriptionTopics = response.data?.userPreferences?.subscriptionTopics
            if (subscriptionTopics != null) {
                // Null topics, or a null entry in the list, throws here and is caught below, so
                // the whole fetch returns null.
                val prefs = (subscriptionTopics.topics!! as List<Topic?>).map {
                    // Every topic from this query is marked subscribed, and source is left empty.
                    TopicApiModel(
                        it!!.tagId,
                        it.topic,
                        it.description,
                        "",
                        it.silent,
                        true,
                    )
                }

                result = prefs
            }
        } catch (ex: Exception) {
            Log.e("GetTopicsError", "error getting topics is ${ex}")
            result = null
        }

        return result
    }

    // Post subscriptions to the Api
    suspend fun updateSubscriptions(
        siteId: String,
        userId: String,
        topics: List<TopicApiModel>,
        token: String,
    ): Boolean {

        val subscriptionArray: ArrayList<TopicsInput> = ArrayList()

        return try {
            // Map TopicApiModel to TopicsInput
            for (model in topics) {
                // Passes name first and id second, the reverse of TopicApiModel's field order.
                val topicInput = TopicsInput(
                    model.name,
                    model.id,
                    model.silent
                )
                subscriptionArray.add(topicInput)
            }

            // An empty topics list still sends the mutation, with an empty array.
            val input = SubscriptionTopicsInput(
                userId,
                siteId,
                subscriptionArray
            )

            val request = apiClient.mutation(CreateSubscriptionTopicsMutation(input))
            request.addHttpHeader("Authorization", "Bearer $token")

            // The response is not read, so the result depends only on whether execute or anything
            // above it throws.
            request.execute()

            true
        } catch (e: HttpException) {
            // Http exceptions carry the status code
            Log.e("SubscriptionUpdateError", "HTTP request failed with status code ${e.statusCode}")
            false
        } catch (e: Exception) {
            // Any other failure also returns false. The HttpException catch must stay above this
            // broader one, or it would never run and the status code would not be logged.
            Log.e("SubscriptionUpdateError", "An error occurred: ${e.message}")
            false
        }
    }
}
