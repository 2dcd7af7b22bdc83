package app.topics.data;

import app.di2.ModuleFactory;

import app.topics.queries.LocalTopicsDataSource;
import app.topics.queries.TopicStore;

import app.topics2.TopicsApiRepository;

import factory.ProviderFactory;

import inject.ValueProvider;

import logging.EventLogger;

/**
 * Creates a new ContentRepository on every get call from the four providers.
 */
public final class ContentRepositoryFactory implements ProviderFactory {

    public final ValueProvider topicsServiceProvider;
    public final ValueProvider localTopicsDataSourceProvider;
    public final ValueProvider localArticlesDataSourceProvider;
    public final ValueProvider loggerProvider;

    public ContentRepositoryFactory(
            ValueProvider topicsServiceProvider,
            ValueProvider localTopicsDataSourceProvider,
            ModuleFactory localArticlesDataSourceProvider,
            ValueProvider loggerProvider) {
        this.topicsServiceProvider = topicsServiceProvider;
        this.localTopicsDataSourceProvider = localTopicsDataSourceProvider;
        this.localArticlesDataSourceProvider = localArticlesDataSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {

        // Each provider is asked once per call; a wrong value type fails with ClassCastException
        // here.
        TopicsApiRepository topicsApiRepo = (TopicsApiRepository) this.topicsServiceProvider.get();
        LocalTopicsDataSource localTopicsDataSource = (LocalTopicsDataSource) this.localTopicsDataSourceProvider.get();
        TopicStore topicStore = (TopicStore) this.localArticlesDataSourceProvider.get();
        EventLogger eventLogger = (EventLogger) this.loggerProvider.get();

        // The argument order differs from the field order and must match the ContentRepository
        // constructor.
        return new ContentRepository(topicsApiRepo,
                localTopicsDataSource,
                topicStore,
                eventLogger);
    }
}
