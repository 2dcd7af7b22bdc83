package app.topics;

public final class TopicFeedViewModelFactory implements dagger.internal.Factory {
    public final ac.a_2 uiStateProvider;
    public final ac.a_2 settingsProvider;
    public final ac.a_2 teamsProvider;
    public final ac.a_2 leaguesProvider;
    public final ac.a_2 repositoryProvider;
    public final ac.a_2 feedProvider;
    public final ac.a_2 bookmarksProvider;
    public final ac.a_2 cacheProvider;
    public final ac.a_2 dispatcherProvider;

    /**
     * Providers are stored in argument order, and get() hands them to the view model constructor
     * in that same order. The field names do not describe what each provider supplies, so reorder
     * arguments only together with the casts in get().
     */
    public TopicFeedViewModelFactory(ac.a_2 javaxProviderA, ac.a_2 javaxProviderB, ac.a_2 javaxProviderC, ac.a_2 javaxProviderD, ac.a_2 javaxProviderE, ac.a_2 javaxProviderF, ac.a_2 javaxProviderG, ac.a_2 javaxProviderH, app.di2.ModuleFactory moduleFactory) {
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
        return new app.topics.MyFeedViewModel((app.topics.data.TopicsRepository) this.uiStateProvider.get(), (app.topics2.TopicSubscriptionClient) this.settingsProvider.get(), (app.topics.data.ContentRepository) this.teamsProvider.get(), (store.LeaguesStore) this.leaguesProvider.get(), (app.di2.AppConfig) this.repositoryProvider.get(), (auth.AccessTokenManager) this.feedProvider.get(), (app.topics2.TopicsApiRepository) this.bookmarksProvider.get(), (navigation.NavigationController) this.cacheProvider.get(), (app.topics.data.TokenVerifier) this.dispatcherProvider.get());
    }
}
