/*
 * Same as the first-page loader, except that it passes 1 to PageCollector.
 */
package feed2

import androidx.compose.runtime.MutableState

suspend fun ArticleRepository.loadSecondPage(callback: MutableState<Any?>) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 1))
}
