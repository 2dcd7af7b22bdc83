package app.topics.data

import eventlog.EventLogger
import app.topics.queries.LocalTopicsDataSource
import app.topics2.TopicsApiRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core2.Resource
import app.topics2.TopicEntity
import kotlinx.coroutines.withContext

/**
 * Exposes the topics of the [localTopicsDataSource] and updates single topic fields in it,
 * logging every update that fails through the [logger].
 */
class TopicsRepository(
  internal val topicsService: TopicsApiRepository,
  internal val localTopicsDataSource: LocalTopicsDataSource,
  internal val logger: EventLogger
) {

  /**
   * Read once at construction, so every observer shares this one LiveData.
   */
  internal val topicsLiveData = localTopicsDataSource.topicsLiveData()
  /**
   * Passes this repository before the constructor finishes; TopicsFetcher gets it while later
   * properties may still be unset.
   */
  internal val refreshAction = TopicsFetcher(1, this)

  /**
   * The stored topic with this id, read when the LiveData becomes active.
   */
  @Suppress("UNCHECKED_CAST")
  fun getTopic(id: String): LiveData<Resource<TopicEntity?>> =
    liveData(localTopicsDataSource.dispatcher) { emit(localTopicsDataSource.loadTopicById(id) as Resource<TopicEntity?>) }

  /**
   * Update the subscribed field in Topic.
   */
  suspend fun updateIsSubscribed(id: String, subscribed: Boolean): Boolean {
    // Update
    val updated = withContext(localTopicsDataSource.dispatcher) {
      // Runs on the data source's own dispatcher so callers need not switch threads themselves.
      localTopicsDataSource.updateSubscribed(id, subscribed)
    }
    // Logs
    if (!updated) {
      // A failed update is logged, not thrown; callers learn of it only through the false return.
      EventLogger.logError(logger,
        "ERROR_UPDATE-TOPIC-IS-SUBSCRIBED-FAILED", Exception("Update isSubscribed field in Topic failed")
      )
    }
    when {
      // After a successful unsubscribe the topic is no longer silent.
      updated && !subscribed -> updateIsSilent(id)
    }

    // Reports only the subscribed update; a failed follow-up silent update is logged but does not
    // change this value.
    return updated
  }

  /**
   * Set the silent field in Topic to false.
   */
  suspend fun updateIsSilent(
    id: String
  ): Boolean
  {
    // Update
    val updated = withContext(localTopicsDataSource.dispatcher) {
      // Only ever clears silent; there is no path here that sets it to true.
      localTopicsDataSource.updateIsSilent(id, false)
    }
    // Logs
    if (!updated) {
      EventLogger.logError(logger,
        "ERROR_UPDATE-TOPIC-IS-SILENT-FAILED", Exception("Update isSilent field in Topic failed")
      )
    }

    return updated
  }

  /**
   * Update subscriptionIncentiveImpressionsLimit in Topic.
   */
  suspend fun updateIncentiveImpressionsLimit(
    id: String
  ): Boolean
  {
    // Update
    val updated = withContext(localTopicsDataSource.dispatcher) {
      localTopicsDataSource.updateSubIncImpLim(id)
    }
    // Logs
    if (!updated) {
      EventLogger.logError(logger,
        "ERROR_UPDATE-TOPIC-SUBSCRIPTION-INCENTIVE-IMPRESSIONS-LIMIT-FAILED", Exception("Update subscriptionIncentiveImpressionsLimit field in Topic failed")
      )
    }

    return updated
  }

  /**
   * Update subscriptionIncentiveImpressionsCount in Topic.
   */
  suspend fun updateIncentiveImpressionsCount(
    id: String
  ): Boolean
  {
    // Update
    val updated = withContext(localTopicsDataSource.dispatcher) {
      // Always passes -1 as the count; this method takes no caller value.
      localTopicsDataSource.updateSubIncImpCount(id, -1)
    }
    // Logs
    if (!updated) {
      EventLogger.logError(logger,
        "ERROR_UPDATE-TOPIC-SUBSCRIPTION-INCENTIVE-IMPRESSIONS-COUNT-FAILED", Exception("Update subscriptionIncentiveImpressionsCount field in Topic failed")
      )
    }

    return updated
  }
}
