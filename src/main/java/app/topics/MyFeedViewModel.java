package app.topics;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.x0_2;

import auth.AuthenticatorService;
import app.di2.AppConfig;
import data.ArticleRepository;
import data.LoginRepository;
import app.topics.data.TopicsRepository;
import feed.FeedArticle;
import navigation.NavigationController;
import storage.StorageUtils;
import app.topics2.ArticleApiModel;
import app.topics2.TopicSubscriptionClient;
import app.topics2.TopicsApiRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MyFeedViewModel extends x0_2 {
    public final AppConfig apiConfig;
    public final TopicsRepository topicRepository;
    public final StorageUtils storageUtils;
    public final ArticleRepository articleRepository;
    public final g0_2 mutableLoading;
    public final AuthenticatorService authenticatorService;
    public final g0_2 loading;
    public final LoginRepository loginRepository;
    public final g0_2 state;
    public final g0_2 mutableState;
    public final NavigationController navigation;
    public final TopicsApiRepository topicsService;
    public final TopicSubscriptionClient topicsClient;

    public MyFeedViewModel(
            TopicsRepository topicRepository,
            TopicSubscriptionClient topicsClient,
            ArticleRepository articleRepository,
            StorageUtils storageUtils,
            AppConfig apiConfig,
            AuthenticatorService authenticatorService,
            TopicsApiRepository topicsService,
            NavigationController navigation,
            LoginRepository loginRepository) {
        super();
        oc.h_2.q(topicRepository, "topicRepository");
        oc.h_2.q(topicsClient, "topicsClient");
        oc.h_2.q(articleRepository, "articleRepository");
        oc.h_2.q(storageUtils, "storageUtils");
        oc.h_2.q(apiConfig, "apiConfig");
        oc.h_2.q(authenticatorService, "authenticatorService");
        oc.h_2.q(topicsService, "topicsService");
        oc.h_2.q(navigation, "navigation");
        oc.h_2.q(loginRepository, "loginRepository");
        this.topicRepository = topicRepository;
        this.topicsClient = topicsClient;
        this.articleRepository = articleRepository;
        this.storageUtils = storageUtils;
        this.apiConfig = apiConfig;
        this.authenticatorService = authenticatorService;
        this.topicsService = topicsService;
        this.navigation = navigation;
        this.loginRepository = loginRepository;
        cc.r_2 empty = cc.r_2.y;
        // Starts with not-loaded state and three empty lists, so observers never see null.
        g0_2 stateData = new g0_2(new MyFeedState(false, empty, empty, empty));
        mutableState = stateData;
        // The same live data object is exposed under both names.
        state = stateData;
        g0_2 loadingData = new g0_2();
        mutableLoading = loadingData;
        loading = loadingData;
        // Loading starts false, so observers get a defined value before any fetch runs.
        loading.k(Boolean.FALSE);
    }

    /**
     * Maps API articles to feed items and keeps their order; a null list gives an empty list.
     */
    public static List toArticleItems(List list) {
        List articles;
        if (list != null) {
            // The capacity is the list size, or 10 when the size is not known.
            ArrayList items = new ArrayList(cc.m_2.K0(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ArticleApiModel next = (ArticleApiModel) it.next();
                // Each API model must have a selected topic; reading its id and name fails when it
                // is missing.
                items.add(new FeedArticle(next.getArticle_id(), next.getTitle(), next.getTimestamp(), next.getImage_url(), next.getArticle_url(), next.getPremium(), next.getNumberOfTopics(), next.getSelected_topic().getId(), next.getSelected_topic().getName()));
            }
            articles = items;
        } else {
            articles = cc.r_2.y;
        }
        return articles;
    }
}
