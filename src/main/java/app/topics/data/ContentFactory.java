package app.topics.data;

import feed.TopicFeedViewModel;

import app.topics.queries.LocalTopicsDataSource;
import app.topics2.TopicsApiRepository;

import app.webpage.SubscribeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import eventlog.EventLogger;

import app.navigation.NavigationControllerImpl;

/**
 * Injection factory whose kind, fixed at construction, picks which of three objects get builds.
 * Every get call reads providerA, providerB and providerC in that order and constructs a new
 * object. The expected provider types change with kind, so each provider must match the kind it is
 * paired with.
 */
public final class ContentFactory implements Factory {

    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final int kind;

    public ContentFactory(Provider providerA, Provider providerB, Provider providerC, int i) {
        this.kind = i;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        // kind 0 builds a TopicsRepository and kind 1 a TopicFeedViewModel. Any other value,
        // negatives included, falls to default and builds a SubscribeViewModel.
        switch (this.kind) {
            case 0:
                // If a provider returns the wrong type for this kind, the cast throws
                // ClassCastException before anything is built.
                TopicsApiRepository topicsApiRepository = (TopicsApiRepository) this.providerA.get();
                LocalTopicsDataSource localTopicsDataSource = (LocalTopicsDataSource) this.providerB.get();
                EventLogger eventLogger = (EventLogger) this.providerC.get();
                return new TopicsRepository(topicsApiRepository, localTopicsDataSource, eventLogger);

            case 1:
                // Here providerA must yield a TopicsRepository rather than the API repository used
                // in case 0.
                TopicsRepository topicsRepository = (TopicsRepository) this.providerA.get();
                ContentRepository contentRepository = (ContentRepository) this.providerB.get();
                NavigationControllerImpl navigationController = (NavigationControllerImpl) this.providerC.get();

                return new TopicFeedViewModel(topicsRepository, contentRepository, navigationController);

            default:
                TopicsRepository topicsRepository2 = (TopicsRepository) this.providerA.get();
                ContentRepository contentRepository2 = (ContentRepository) this.providerB.get();
                EventLogger eventLogger2 = (EventLogger) this.providerC.get();

                return new SubscribeViewModel(topicsRepository2, contentRepository2, eventLogger2);
        }
    }
}
