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
    public final javax.inject.Provider accountProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider eventLoggerProvider;
    public final javax.inject.Provider feedProvider;
    public final javax.inject.Provider loggerProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider oAuthUtilsProvider;
    public final javax.inject.Provider readerProvider;
    public final javax.inject.Provider remoteConfigProvider;
    public final javax.inject.Provider uriUtilsProvider;

    public TopicsViewModelProvider(javax.inject.Provider valueProvider, ModuleFactory moduleFactory, javax.inject.Provider valueProvider2, javax.inject.Provider valueProvider3, javax.inject.Provider valueProvider4, javax.inject.Provider valueProvider5, javax.inject.Provider valueProvider6, javax.inject.Provider valueProvider7, javax.inject.Provider valueProvider8, javax.inject.Provider valueProvider9) {
        this.accountProvider = valueProvider;
        this.configProvider = moduleFactory;
        this.feedProvider = valueProvider2;
        this.oAuthUtilsProvider = valueProvider3;
        this.uriUtilsProvider = valueProvider4;
        this.navigatorProvider = valueProvider5;
        this.eventLoggerProvider = valueProvider6;
        this.readerProvider = valueProvider7;
        this.loggerProvider = valueProvider8;
        this.remoteConfigProvider = valueProvider9;
    }

    @Override
    public final Object get() {
        return new TopicsViewModel((TopicsRepository) this.accountProvider.get(), (TokenVerifier) this.configProvider.get(), (UserPreferencesRepository) this.feedProvider.get(), (OAuthUtils) this.oAuthUtilsProvider.get(), (UriUtils) this.uriUtilsProvider.get(), (NavigationControllerImpl) this.navigatorProvider.get(), (FireBasePushUtil) this.eventLoggerProvider.get(), (TopicSubscriptionClient) this.readerProvider.get(), (EventLogger) this.loggerProvider.get(), (AppConfig) this.remoteConfigProvider.get());
    }
}
