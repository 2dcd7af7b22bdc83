package app.topics.queries

import app.articles.Article
import app.articles.DispatchingFunction
import com.bumptech.glide.DatabaseTaskRunner

/**
 * The entries are copied before being handed over, so later changes to the caller's array are not
 * seen by the write.
 */
suspend fun insertTopicsCoroutine(store: TopicStore, vararg entries: Article) = store.articleDao.let { dao ->
    DatabaseTaskRunner.execute(dao.database, DispatchingFunction(0, dao, entries.copyOf()))
}
