package app.articles;

/**
 * The app's Room database seen as the provider of its three DAOs.
 */
public interface ArticleRepository {
    TopicQueries getTopicDao();

    ArticleQueries getArticleDao();

    ImpressionDao getTopicSubscriptionIncentiveDao();
}
