package app.articles;

/**
 * The app's Room database seen as the provider of its three DAOs.
 */
public interface DaoProvider {
    TopicQueries getTopicDao();

    ArticleQueries getArticleDao();

    /**
     * Returns the DAO of the topicSubscriptionIncentiveImpressions table.
     */
    ImpressionDao getTopicSubscriptionIncentiveDao();
}
