package app.articles;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticlesContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public ArrayList L$2;
    public ArrayList L$3;
    public int label;
    public final ArticleQueries dao;
    public Object result;

    public ArticlesContinuation(ArticleQueries articleQueries, Continuation continuation) {
        this.dao = articleQueries;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so upsertArticles reuses its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.dao.upsertArticles(null, this);
    }
}
