/*
 * Runs an article write for all given entries in a single Room transaction, passing a copy of the
 * vararg array, and returns the block's result.
 */
package app.topics.queries

import app.articles.Article
import app.articles.DispatchingFunction
import androidx.room.withTransaction

suspend fun upsertArticlesCoroutine(store: LocalArticlesDataSource, vararg entries: Article) = store.articleDao.let { dao ->
    dao.database.withTransaction(DispatchingFunction(0, dao, entries.copyOf()) as suspend () -> Any?)
}
