/*
 * Wraps a DAO and its argument array as a one-argument function whose argument is the coroutine
 * continuation. The upsert runs only when the function is invoked.
 */
package app.articles;

import app.topics2.TopicEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two calls, chosen by $kind: 0 upserts articles, and any other value upserts
 * topics.
 */
public final class DispatchingFunction implements Function1 {
    public final int $kind;
    public final Object receiver;
    /**
     * Must be an Article[] or a TopicEntity[] at runtime, not an Object[] holding such elements,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object[] arguments;

    public DispatchingFunction(int kind, Object receiver, Object[] arguments) {
        this.$kind = kind;
        this.receiver = receiver;
        this.arguments = arguments;
        super();
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.$kind) {
            case 0:
                {
                    ArticleDaoImpl dao = (ArticleDaoImpl) this.receiver;
                    Article[] articles = (Article[]) this.arguments;
                    return dao.upsertArticles(articles, (Continuation) continuation);
                }
            default:
                {
                    TopicDaoImpl dao = (TopicDaoImpl) this.receiver;
                    TopicEntity[] topics = (TopicEntity[]) this.arguments;
                    return dao.upsertTopics(topics, (Continuation) continuation);
                }
        }
    }
}
