package feed2

import kotlinx.coroutines.flow.Flow

/** An [ArticleRepository] whose articles arrive on [client]. */
class ArticleSource(val client: Flow<*>) : ArticleRepository
