/*
 * Same as the first-page loader, except that it passes 2 to PageCollector.
 */
package feed2

import androidx.compose.runtime.MutableState

suspend fun ArticleRepository.loadThirdPage(callback: MutableState<Any?>) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 2))
}
