/*
 * Dagger factory that builds a new TopicsViewModel on each get call. Each of the eight providers
 * is asked for its instance at that moment and cast to the type the view-model constructor
 * expects, so a provider of the wrong type throws ClassCastException there.
 */
package app.topics;

import auth.AccessTokenManager;
import app.di2.AppConfig;
import leagueteam.TeamRepository;
import app.core2.UserPreferencesRepository;
import app.topics2.TopicSubscriptionClient;
import app.topics2.TopicsApiRepository;
import notifications.NotificationUtil;
import push.FireBasePushUtil;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final Provider topicsServiceProvider;
    public final Provider apiConfigProvider;
    public final Provider sportsRepositoryProvider;
    public final Provider storageUtilsProvider;
    public final Provider topicsClientProvider;
    public final Provider authenticatorProvider;
    public final Provider sourceProvider;
    public final Provider loaderProvider;

    /**
     * Arguments map by position: when get runs, the seventh is cast to NotificationUtil and the
     * eighth to FireBasePushUtil.
     */
    public ViewModelFactory(Provider topicsApiRepository,
                            Provider apiConfig,
                            Provider teamsClient,
                            Provider storageUtils,
                            Provider topicsClient,
                            Provider authenticatorService,
                            Provider notificationUtil,
                            Provider loader) {
        super();
        topicsServiceProvider = topicsApiRepository;
        apiConfigProvider = apiConfig;
        sportsRepositoryProvider = teamsClient;
        storageUtilsProvider = storageUtils;
        topicsClientProvider = topicsClient;
        authenticatorProvider = authenticatorService;
        sourceProvider = notificationUtil;
        loaderProvider = loader;
    }

    @Override
    public final Object get() {
        // Providers are called on every get, so whether collaborators are shared between view
        // models depends on how each provider is scoped.
        return new TopicsViewModel(
                (TopicsApiRepository) topicsServiceProvider.get(),
                (AppConfig) apiConfigProvider.get(),
                (TeamRepository) sportsRepositoryProvider.get(),
                (UserPreferencesRepository) storageUtilsProvider.get(),
                (TopicSubscriptionClient) topicsClientProvider.get(),
                (AccessTokenManager) authenticatorProvider.get(),
                (NotificationUtil) sourceProvider.get(),
                (FireBasePushUtil) loaderProvider.get()
        );
    }
}
