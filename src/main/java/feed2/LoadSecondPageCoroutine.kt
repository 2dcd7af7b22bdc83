package feed2

import m0.r_2

/**
 * Same as the first page but with page index 1; the receiver must be an ArticleSource.
 */
suspend fun ArticleRepository.loadSecondPage(callback: r_2) {
    val page = mutableListOf<Any>()
    (this as ArticleSource).client.collect(PageCollector(page, callback, 1))
}
