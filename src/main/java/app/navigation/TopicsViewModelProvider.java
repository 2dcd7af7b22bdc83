package app.navigation;

import app.di2.AppConfig;
import app.di2.ModuleFactory;
import auth.AppMetadata;
import logging.EventLogger;
import push.FireBasePushUtil;
import app.topics.data.TokenVerifier;
import app.topics.data.TopicsRepository;
import app.topics2.TopicSubscriptionClient;
import utils.StorageUtils;
import utils.UriUtils;

public final class TopicsViewModelProvider implements zb.b_2 {
    public final ac.a_2 accountProvider;
    public final ac.a_2 configProvider;
    public final ac.a_2 eventLoggerProvider;
    public final ac.a_2 feedProvider;
    public final ac.a_2 loggerProvider;
    public final ac.a_2 navigatorProvider;
    public final ac.a_2 oAuthUtilsProvider;
    public final ac.a_2 readerProvider;
    public final ac.a_2 remoteConfigProvider;
    public final ac.a_2 uriUtilsProvider;

    public TopicsViewModelProvider(ac.a_2 valueProvider, ModuleFactory moduleFactory, ac.a_2 valueProvider2, ac.a_2 valueProvider3, ac.a_2 valueProvider4, ac.a_2 valueProvider5, ac.a_2 valueProvider6, ac.a_2 valueProvider7, ac.a_2 valueProvider8, ac.a_2 valueProvider9) {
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
        return new TopicsViewModel((TopicsRepository) this.accountProvider.get(), (TokenVerifier) this.configProvider.get(), (StorageUtils) this.feedProvider.get(), (AppMetadata) this.oAuthUtilsProvider.get(), (UriUtils) this.uriUtilsProvider.get(), (NavigationControllerImpl) this.navigatorProvider.get(), (FireBasePushUtil) this.eventLoggerProvider.get(), (TopicSubscriptionClient) this.readerProvider.get(), (EventLogger) this.loggerProvider.get(), (AppConfig) this.remoteConfigProvider.get());
    }
}
