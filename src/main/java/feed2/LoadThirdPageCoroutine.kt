package feed2

import m0.r_2

/**
 * Same as the first page but with page index 2; the receiver must be an ArticleSource.
 */
suspend fun ArticleRepository.loadThirdPage(callback: r_2) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 2))
}
