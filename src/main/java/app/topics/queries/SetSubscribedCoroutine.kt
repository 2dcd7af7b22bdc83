package app.topics.queries

import app.articles.TopicDaoImpl
import app.articles.TopicFlagUpdateTask
import execution.QueryRunner

suspend fun setSubscribedCoroutine(dataSource: LocalTopicsDataSource, topicId: String, isSubscribed: Boolean): Boolean {
    val topicDao = dataSource.topicQueries as TopicDaoImpl
    // Returns true only when at least one row changed, so an unknown topicId gives false.
    return QueryRunner.executeWrite(topicDao.database, TopicFlagUpdateTask(topicDao, isSubscribed, topicId, 1)) > 0
}
