package feed2

import m0.r_2

/**
 * Page index 0 is passed to PageCollector; the receiver must also be an ArticleSource or the cast
 * throws.
 */
suspend fun ArticleRepository.loadFirstPage(callback: r_2) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 0))
}
