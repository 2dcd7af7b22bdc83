/*
 * A Dagger factory that builds a TopicsViewModel from ten injected providers. Each get call pulls
 * a value from every provider and constructs a new view model. Whether those dependencies are
 * shared between view models depends on each provider's own scope, not on this class.
 */
package app.navigation;

import app.di2.AppConfig;
import app.di2.ModuleFactory;
import auth.OAuthUtils;
import eventlog.EventLogger;
import push.FireBasePushUtil;
import app.topics.data.TokenVerifier;
import app.topics.data.TopicsRepository;
import app.topics2.TopicSubscriptionClient;
import app.core2.UserPreferencesRepository;
import app.core2.UriUtils;

public final class TopicsViewModelProvider implements dagger.internal.Factory {
    public final javax.inject.Provider topicsRepositoryProvider;
    public final javax.inject.Provider tokenVerifierProvider;
    public final javax.inject.Provider pushUtilProvider;
    public final javax.inject.Provider userPreferencesProvider;
    public final javax.inject.Provider loggerProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider oAuthUtilsProvider;
    public final javax.inject.Provider topicsClientProvider;
    public final javax.inject.Provider appConfigProvider;
    public final javax.inject.Provider uriUtilsProvider;

    /**
     * The parameter order differs from both the field order and the TopicsViewModel argument
     * order, so callers must pass providers in exactly this sequence. tokenVerifierFactory is a
     * ModuleFactory held as a Provider.
     */
    public TopicsViewModelProvider(javax.inject.Provider topicsRepository, ModuleFactory tokenVerifierFactory, javax.inject.Provider userPreferences, javax.inject.Provider oAuthUtils, javax.inject.Provider uriUtils, javax.inject.Provider navigator, javax.inject.Provider pushUtil, javax.inject.Provider topicsClient, javax.inject.Provider logger, javax.inject.Provider appConfig) {
        this.topicsRepositoryProvider = topicsRepository;
        this.tokenVerifierProvider = tokenVerifierFactory;
        this.userPreferencesProvider = userPreferences;
        this.oAuthUtilsProvider = oAuthUtils;
        this.uriUtilsProvider = uriUtils;
        this.navigatorProvider = navigator;
        this.pushUtilProvider = pushUtil;
        this.topicsClientProvider = topicsClient;
        this.loggerProvider = logger;
        this.appConfigProvider = appConfig;
    }

    @Override
    public final Object get() {
        // The raw providers are cast on every call, so a provider bound to the wrong type fails
        // here with ClassCastException instead of at construction.
        return new TopicsViewModel((TopicsRepository) this.topicsRepositoryProvider.get(), (TokenVerifier) this.tokenVerifierProvider.get(), (UserPreferencesRepository) this.userPreferencesProvider.get(), (OAuthUtils) this.oAuthUtilsProvider.get(), (UriUtils) this.uriUtilsProvider.get(), (NavigationControllerImpl) this.navigatorProvider.get(), (FireBasePushUtil) this.pushUtilProvider.get(), (TopicSubscriptionClient) this.topicsClientProvider.get(), (EventLogger) this.loggerProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
