package app.topics.data;

import app.topiclist.TopicListViewModel;

import app.topics.queries.LocalTopicsDataSource;
import app.topics2.TopicsApiRepository;

import app.webpage.SubscribeViewModel;

import factory.ProviderFactory;

import inject.ValueProvider;

import logging.EventLogger;

import navigation.NavigationController;

/**
 * A single factory whose kind picks which object to build and how the three providers are read.
 */
public final class ContentFactory implements ProviderFactory {

    public final ValueProvider providerA;
    public final ValueProvider providerB;
    public final ValueProvider providerC;
    public final int kind;

    public ContentFactory(ValueProvider providerA, ValueProvider providerB, ValueProvider providerC, int i) {
        this.kind = i;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        // Kind 0 builds TopicsRepository, kind 1 builds TopicListViewModel, and any other value
        // builds SubscribeViewModel.
        switch (this.kind) {
            case 0:
                TopicsApiRepository topicsApiRepository = (TopicsApiRepository) this.providerA.get();
                LocalTopicsDataSource localTopicsDataSource = (LocalTopicsDataSource) this.providerB.get();
                EventLogger eventLogger = (EventLogger) this.providerC.get();
                return new TopicsRepository(topicsApiRepository, localTopicsDataSource, eventLogger);

            case 1:
                // For kinds other than 0, providerA must supply a TopicsRepository and providerB a
                // ContentRepository.
                TopicsRepository topicsRepository = (TopicsRepository) this.providerA.get();
                ContentRepository contentRepository = (ContentRepository) this.providerB.get();
                NavigationController navigationController = (NavigationController) this.providerC.get();

                return new TopicListViewModel(topicsRepository, contentRepository, navigationController);

            default:
                TopicsRepository topicsRepository2 = (TopicsRepository) this.providerA.get();
                ContentRepository contentRepository2 = (ContentRepository) this.providerB.get();
                EventLogger eventLogger2 = (EventLogger) this.providerC.get();

                return new SubscribeViewModel(topicsRepository2, contentRepository2, eventLogger2);
        }
    }
}
