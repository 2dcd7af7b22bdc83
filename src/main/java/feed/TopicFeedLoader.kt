package feed

import app.topics2.ArticleDetail
import app.core2.Resource

/**
 * Wraps the synced FeedTopic in a Resource with the incoming status and message.
 */
internal suspend fun loadTopicFeed(
    articleDetailsResource: Resource<ArticleDetail?>,
    syncRepository: ArticleSyncRepository
): Resource<FeedTopic?> {
    val articleDetail = articleDetailsResource.data
    return if (articleDetail == null) {
        // Without detail data nothing is loaded; status and message still pass through.
        Resource(articleDetailsResource.status, null, articleDetailsResource.message)
    } else {
        val feedTopic = syncRepository.loadArticleDetails(articleDetail)
        Resource(articleDetailsResource.status, feedTopic, articleDetailsResource.message)
    }
}
