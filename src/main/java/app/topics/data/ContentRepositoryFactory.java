/*
 * Injection factory that builds a new ContentRepository on every get call. It reads its four
 * providers in the constructor's parameter order and hands their values over unchanged.
 */
package app.topics.data;

import app.di2.ModuleFactory;

import app.topics.queries.LocalTopicsDataSource;
import app.topics.queries.LocalArticlesDataSource;

import app.topics2.TopicsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import eventlog.EventLogger;

public final class ContentRepositoryFactory implements Factory {

    public final Provider topicsServiceProvider;
    public final Provider localTopicsDataSourceProvider;
    public final Provider localArticlesDataSourceProvider;
    public final Provider loggerProvider;

    /**
     * The third parameter is typed ModuleFactory but is stored in a Provider field, so a
     * ModuleFactory must be usable as a Provider.
     */
    public ContentRepositoryFactory(
            Provider topicsServiceProvider,
            Provider localTopicsDataSourceProvider,
            ModuleFactory localArticlesDataSourceProvider,
            Provider loggerProvider) {
        this.topicsServiceProvider = topicsServiceProvider;
        this.localTopicsDataSourceProvider = localTopicsDataSourceProvider;
        this.localArticlesDataSourceProvider = localArticlesDataSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {

        TopicsApiRepository topicsApiRepo = (TopicsApiRepository) this.topicsServiceProvider.get();
        LocalTopicsDataSource localTopicsDataSource = (LocalTopicsDataSource) this.localTopicsDataSourceProvider.get();
        // Whatever the provider returns must be a LocalArticlesDataSource, or this cast throws.
        LocalArticlesDataSource articlesDataSource = (LocalArticlesDataSource) this.localArticlesDataSourceProvider.get();
        EventLogger eventLogger = (EventLogger) this.loggerProvider.get();

        // A provider that returns null makes the constructor's null check throw, naming that
        // parameter.
        return new ContentRepository(topicsApiRepo,
                localTopicsDataSource,
                articlesDataSource,
                eventLogger);
    }
}
