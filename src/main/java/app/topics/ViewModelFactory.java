package app.topics;

import auth.AuthenticatorService;
import auth.AuthenticatorServiceFactory;
import app.di2.AppConfig;
import leagueteam.TeamsClient;
import storage.StorageUtils;
import app.topics2.TopicSubscriptionClient;
import app.topics2.TopicsApiRepository;
import util.DataLoader;
import util.NotificationUtil;

/**
 * Builds a new TopicsViewModel on every get; the providers are read at that point, not when the
 * factory is made.
 */
public final class ViewModelFactory implements zb.b_2 {
    public final ac.a_2 topicsServiceProvider;
    public final ac.a_2 apiConfigProvider;
    public final ac.a_2 sportsRepositoryProvider;
    public final ac.a_2 storageUtilsProvider;
    public final ac.a_2 topicsClientProvider;
    public final ac.a_2 authenticatorProvider;
    public final ac.a_2 sourceProvider;
    public final ac.a_2 loaderProvider;

    /**
     * The parameter names and the field names differ; the constructor order is what decides which
     * provider fills which argument.
     */
    public ViewModelFactory(ac.a_2 topicsApiRepository,
                            ac.a_2 apiConfig,
                            ac.a_2 teamsClient,
                            ac.a_2 storageUtils,
                            ac.a_2 topicsClient,
                            AuthenticatorServiceFactory authenticatorService,
                            ac.a_2 notificationUtil,
                            ac.a_2 loader) {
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
        // The argument order must match the TopicsViewModel constructor, since every provider is
        // cast to a specific type here.
        return new TopicsViewModel(
                (TopicsApiRepository) topicsServiceProvider.get(),
                (AppConfig) apiConfigProvider.get(),
                (TeamsClient) sportsRepositoryProvider.get(),
                (StorageUtils) storageUtilsProvider.get(),
                (TopicSubscriptionClient) topicsClientProvider.get(),
                (AuthenticatorService) authenticatorProvider.get(),
                (NotificationUtil) sourceProvider.get(),
                (DataLoader) loaderProvider.get()
        );
    }
}
