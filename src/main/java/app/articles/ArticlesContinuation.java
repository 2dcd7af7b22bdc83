package app.articles;

import java.util.ArrayList;

public final class ArticlesContinuation extends hc.c_2 {
    public Object L$0;
    public dc.a_2 L$1;
    public ArrayList L$2;
    public ArrayList L$3;
    public int label;
    public final ArticleQueries repository;
    public Object result;

    public ArticlesContinuation(ArticleQueries articleQueries, fc.d_2 continuation) {
        this.repository = articleQueries;
        super(continuation);
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so fetchArticles reuses its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ArticleQueries.fetchArticles(this.repository, null, this);
    }
}
