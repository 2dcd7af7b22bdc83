package feed2

/** A source of article pages; the page loaders (loadFirstPage...) read it as an [ArticleSource]. */
interface ArticleRepository
