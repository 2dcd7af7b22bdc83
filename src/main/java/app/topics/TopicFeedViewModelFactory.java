/*
 * Builds a new MyFeedViewModel on every get() call by pulling one dependency from each of nine
 * providers and passing them to its constructor in field order.
 */
package app.topics;

public final class TopicFeedViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider uiStateProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider teamsProvider;
    public final javax.inject.Provider leaguesProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider feedProvider;
    public final javax.inject.Provider bookmarksProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider dispatcherProvider;

    /**
     * Parameters map one to one onto the fields in order, and moduleFactory fills
     * dispatcherProvider, so it must itself be a Provider for the assignment to compile.
     */
    public TopicFeedViewModelFactory(javax.inject.Provider javaxProviderA, javax.inject.Provider javaxProviderB, javax.inject.Provider javaxProviderC, javax.inject.Provider javaxProviderD, javax.inject.Provider javaxProviderE, javax.inject.Provider javaxProviderF, javax.inject.Provider javaxProviderG, javax.inject.Provider javaxProviderH, app.di2.ModuleFactory moduleFactory) {
        this.uiStateProvider = javaxProviderA;
        this.settingsProvider = javaxProviderB;
        this.teamsProvider = javaxProviderC;
        this.leaguesProvider = javaxProviderD;
        this.repositoryProvider = javaxProviderE;
        this.feedProvider = javaxProviderF;
        this.bookmarksProvider = javaxProviderG;
        this.cacheProvider = javaxProviderH;
        this.dispatcherProvider = moduleFactory;
    }

    @Override
    public final java.lang.Object get() {
        // Go by position, not by name: uiStateProvider yields the TopicsRepository, feedProvider
        // the AccessTokenManager and dispatcherProvider the TokenVerifier. A provider that returns
        // another type throws ClassCastException here.
        return new app.topics.MyFeedViewModel((app.topics.data.TopicsRepository) this.uiStateProvider.get(), (app.topics2.TopicSubscriptionClient) this.settingsProvider.get(), (app.topics.data.ContentRepository) this.teamsProvider.get(), (app.core2.UserPreferencesRepository) this.leaguesProvider.get(), (app.di2.AppConfig) this.repositoryProvider.get(), (auth.AccessTokenManager) this.feedProvider.get(), (app.topics2.TopicsApiRepository) this.bookmarksProvider.get(), (app.navigation.NavigationControllerImpl) this.cacheProvider.get(), (app.topics.data.TokenVerifier) this.dispatcherProvider.get());
    }
}
