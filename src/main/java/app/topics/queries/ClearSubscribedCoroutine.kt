package app.topics.queries

import app.articles.TopicDaoImpl
import app.articles.TopicFlagUpdateTask
import execution.QueryRunner

suspend fun clearSubscribedCoroutine(dataSource: LocalTopicsDataSource, topicId: String, isSubscribed: Boolean): Boolean {
    val topicDao = dataSource.topicQueries as TopicDaoImpl
    // Returns false when no row changed, for example when no topic has this topicId.
    return QueryRunner.executeWrite(topicDao.database, TopicFlagUpdateTask(topicDao, isSubscribed, topicId, 0)) > 0
}
