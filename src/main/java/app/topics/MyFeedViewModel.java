/*
 * Holds the personal feed's collaborators and publishes two LiveData streams, the feed state and a
 * loading flag, to the fragment. The constructor rejects null collaborators, seeds the state with
 * a MyFeedState whose flag is false and whose three lists are empty, and sets the loading flag to
 * false. Token checks, startup sync and logout cleanup run in MyFeedJobs, which receives this view
 * model. toArticleItems converts API article models into FeedArticle rows for display.
 */
package app.topics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import auth.AccessTokenManager;
import app.di2.AppConfig;
import app.topics.data.ContentRepository;
import app.topics.data.TokenVerifier;
import app.topics.data.TopicsRepository;
import feed.FeedArticle;
import app.navigation.NavigationControllerImpl;
import app.core2.UserPreferencesRepository;
import app.topics2.ArticleApiModel;
import app.topics2.TopicSubscriptionClient;
import app.topics2.TopicsApiRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyFeedViewModel extends ViewModel {
    public final AppConfig apiConfig;
    public final TopicsRepository topicRepository;
    public final UserPreferencesRepository storageUtils;
    public final ContentRepository articleRepository;
    /**
     * Refers to the same MutableLiveData as loading, so a write through either field reaches
     * getLoading observers.
     */
    public final MutableLiveData<Boolean> mutableLoading;
    public final AccessTokenManager authenticatorService;
    public final MutableLiveData<Boolean> loading;
    public final TokenVerifier loginRepository;
    /**
     * Aliases mutableState: both fields hold the one MutableLiveData returned by getContent.
     */
    public final MutableLiveData<MyFeedState> state;
    public final MutableLiveData<MyFeedState> mutableState;
    public final NavigationControllerImpl navigation;
    public final TopicsApiRepository topicsService;
    public final TopicSubscriptionClient topicsClient;

    public MyFeedViewModel(
            TopicsRepository topicRepository,
            TopicSubscriptionClient topicsClient,
            ContentRepository articleRepository,
            UserPreferencesRepository storageUtils,
            AppConfig apiConfig,
            AccessTokenManager authenticatorService,
            TopicsApiRepository topicsService,
            NavigationControllerImpl navigation,
            TokenVerifier loginRepository) {
        super();
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        Intrinsics.checkNotNullParameter(topicsClient, "topicsClient");
        Intrinsics.checkNotNullParameter(articleRepository, "articleRepository");
        Intrinsics.checkNotNullParameter(storageUtils, "storageUtils");
        Intrinsics.checkNotNullParameter(apiConfig, "apiConfig");
        Intrinsics.checkNotNullParameter(authenticatorService, "authenticatorService");
        Intrinsics.checkNotNullParameter(topicsService, "topicsService");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.topicRepository = topicRepository;
        this.topicsClient = topicsClient;
        this.articleRepository = articleRepository;
        this.storageUtils = storageUtils;
        this.apiConfig = apiConfig;
        this.authenticatorService = authenticatorService;
        this.topicsService = topicsService;
        this.navigation = navigation;
        this.loginRepository = loginRepository;
        // One empty list is shared by the three list slots of the initial state.
        List empty = CollectionsKt.emptyList();
        MutableLiveData<MyFeedState> stateData = new MutableLiveData<>(new MyFeedState(false, empty, empty, empty));
        mutableState = stateData;
        state = stateData;
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        mutableLoading = loadingData;
        loading = loadingData;
        // Written through loading, which is the same object as mutableLoading, so getLoading
        // starts at false rather than null.
        loading.setValue(Boolean.FALSE);
    }

    /**
     * Null input yields an empty list; otherwise there is one FeedArticle per model in the same
     * order, so two API models give a two-item list. Each model must have a non-null selected
     * topic, whose id and name are copied into the article.
     */
    public static List<FeedArticle> toArticleItems(List<ArticleApiModel> list) {
        List articles;
        if (list != null) {
            // Capacity is the input's size, since a List is always a Collection.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ArticleApiModel next = (ArticleApiModel) it.next();
                items.add(new FeedArticle(next.getArticle_id(), next.getTitle(), next.getTimestamp(), next.getImage_url(), next.getArticle_url(), next.getPremium(), next.getNumberOfTopics(), next.getSelected_topic().getId(), next.getSelected_topic().getName()));
            }
            articles = items;
        } else {
            articles = CollectionsKt.emptyList();
        }
        return articles;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<MyFeedState> getContent() {
        return state;
    }

    /**
     * Each trigger method only forwards this instance to MyFeedJobs, so the work and its threading
     * are decided there.
     */
    public final void triggerLogoutCookieCleanup() {
        MyFeedJobs.triggerLogoutCookieCleanup(this);
    }

    public final void triggerStartupSync() {
        MyFeedJobs.triggerStartupSync(this);
    }

    public final void verifyAuthTokenAndFetchProfile() {
        MyFeedJobs.verifyAuthTokenAndFetchProfile(this);
    }
}
