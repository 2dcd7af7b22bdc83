/*
 * Casts the repository to ArticleSource and collects its client into a new list through
 * PageCollector, passing the state and 0.
 */
package feed2

import androidx.compose.runtime.MutableState

suspend fun ArticleRepository.loadFirstPage(callback: MutableState<Any?>) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 0))
}
