/*
 * Builds the app's object graph once per Application, in the constructor. Each binding becomes a
 * Provider, most wrapped by ScopedProvider.of directly or through singleton(). They are assigned
 * in dependency order, because each factory or lambda is handed the providers made before it.
 * Lambdas call get() only when first asked, so building an object waits until it is requested. A
 * map from ViewModel class to provider feeds one shared ViewModelFactory. The DispatchingInjector
 * maps each injected Android class to an inject method that copies provider values into that
 * instance's fields.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.ViewModel;

import app.core2.AppLauncher;
import app.core2.UriUtils;
import app.core2.UserPreferencesRepository;
import app.di2.AppConfig;
import app.di2.ModuleFactory;
import app.navigation.NavigationControllerImpl;
import app.navigation.TopicsViewModel;
import app.navigation.TopicsViewModelProvider;
import app.scope.InstanceSource;
import app.scope.ScopedProvider;
import app.store.LocalStore;
import app.topics.MyFeedViewModel;
import app.topics.TopicFeedViewModelFactory;
import app.topics.data.ContentFactory;
import app.topics.data.ContentRepositoryFactory;
import app.topics.queries.LocalTopicsDataSource;
import app.topics2.TopicSubscriptionClient;
import app.webpage.SubscribeViewModel;
import app.webpage.TimerViewModel;

import auth.AccessTokenManager;
import auth.OAuthUtils;

import base.BaseActivity;
import base.BaseFragment;

import com.apollographql.apollo3.ApolloClient;

import config.RemoteConfigRepository;

import di.AppResources;

import eventlog.CrashlyticsSink;
import eventlog.EventLogger;
import eventlog.FlurrySink;

import dagger.android.AndroidInjector;

import injection.DispatchingInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import leagueteam.TeamRepository;

import maps.MapBuilder;

import no.nyhetsvarsel.gd.R;
import no.pririno.newsapp.android.AmediaApplication;
import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.device.DeviceInfo;
import no.pririno.newsapp.fcm.AmediaFirebaseMessagingService;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

import notifications.NotificationUtil;

import preferences.AmediaSharedPreferences;

import push.FireBasePushUtil;
import push.FirebasePushRegistrationService;

import topicfeed.TopicFeedFactory;

import viewmodel.ViewModelFactory;

/**
 * The app's dependency component, written as Dagger generates it: one provider per binding (the
 * app's singletons built once, through the app's factories), and one members injector per
 * injected class, registered in the dispatching injector that the application hands out.
 */
public final class AppComponent {
    public final Application application;
    /**
     * Hands out the Application itself and is the input of ModuleFactory cases 2, 3, 5, 6 and 11.
     */
    public final Provider applicationProvider;
    public final Provider flavorBuildConfigProvider;
    public final Provider appConfigProvider;
    public final Provider topicsApiRepositoryProvider;
    public final Provider userPreferencesRepositoryProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider uriUtilsProvider;
    public final Provider notificationUtilProvider;
    public final Provider firebaseSinkProvider;
    public final Provider remoteConfigRepositoryProvider;
    public final Provider accessTokenManagerProvider;
    /**
     * The bare factory is kept besides its scoped provider. The TopicsViewModel and
     * MyFeedViewModel providers take this factory, while WebPageFragment reads
     * tokenVerifierProvider.
     */
    public final ModuleFactory tokenVerifierFactory;
    public final Provider tokenVerifierProvider;
    public final Provider databaseProvider;
    /**
     * Kept unscoped; it is passed only to ContentRepositoryFactory.
     */
    public final ModuleFactory topicStoreFactory;
    public final Provider localTopicsDataSourceProvider;
    public final Provider eventLoggerProvider;
    public final Provider topicsRepositoryProvider;
    public final Provider contentRepositoryProvider;
    public final Provider appLauncherProvider;
    public final Provider oAuthUtilsProvider;
    public final Provider navigationControllerProvider;
    public final Provider fireBasePushUtilProvider;
    public final Provider pushRegistrationServiceProvider;
    public final Provider topicSubscriptionClientProvider;
    public final Provider teamsClientProvider;
    public final Provider viewModelFactoryProvider;
    /**
     * Not in the view-model map; TopicFeedFragment wraps it in its own TopicFeedFactory.
     */
    public final Provider topicFeedViewModelProvider;
    public final DispatchingInjector injector;

    public AppComponent(Application application) {
        this.application = application;
        // InstanceSource returns the fixed value it was given.
        applicationProvider = new InstanceSource(application);
        flavorBuildConfigProvider = ScopedProvider.of(() -> new FlavorBuildConfig(application));
        // The number selects the ModuleFactory case, and the provider passed is that case's input;
        // here it is the flavour config built just above.
        appConfigProvider = singleton(new ModuleFactory(flavorBuildConfigProvider, 0));
        topicsApiRepositoryProvider = singleton(new ModuleFactory(appConfigProvider, 1));
        userPreferencesRepositoryProvider = singleton(new ModuleFactory(applicationProvider, 2));
        sharedPreferencesProvider = singleton(new ModuleFactory(applicationProvider, 3));
        uriUtilsProvider = singleton(new ModuleFactory(flavorBuildConfigProvider, 4));
        notificationUtilProvider = singleton(new ModuleFactory(applicationProvider, 5));
        firebaseSinkProvider = singleton(new ModuleFactory(applicationProvider, 6));
        // The remote-config defaults resource id enters as a constant input.
        remoteConfigRepositoryProvider = singleton(new ModuleFactory(new InstanceSource(R.xml.remote_config_defaults), 7));
        accessTokenManagerProvider = ScopedProvider.of(() -> new AccessTokenManager(application, (FlavorBuildConfig) flavorBuildConfigProvider.get()));
        // Must precede tokenVerifierProvider, which scopes this factory.
        tokenVerifierFactory = new ModuleFactory(accessTokenManagerProvider, 8);
        tokenVerifierProvider = singleton(tokenVerifierFactory);
        // Created before cases 9 and 10, which both take it as input.
        databaseProvider = singleton(new ModuleFactory(applicationProvider, 11));
        topicStoreFactory = new ModuleFactory(databaseProvider, 9);
        localTopicsDataSourceProvider = singleton(new ModuleFactory(databaseProvider, 10));
        // The sinks are listed in a fixed order: Firebase, Flurry, Crashlytics. deviceInfo() runs
        // inside the lambda, so device data is read when the logger is first requested, not during
        // construction.
        eventLoggerProvider = ScopedProvider.of(() -> new EventLogger(
                new ArrayList(Arrays.asList(firebaseSinkProvider.get(), new FlurrySink(application, (FlavorBuildConfig) flavorBuildConfigProvider.get()), new CrashlyticsSink())),
                deviceInfo(), (AmediaSharedPreferences) sharedPreferencesProvider.get()));
        topicsRepositoryProvider = singleton(new ContentFactory(topicsApiRepositoryProvider, localTopicsDataSourceProvider, eventLoggerProvider, 0));
        // Takes the unscoped topicStoreFactory rather than a scoped provider.
        contentRepositoryProvider = singleton(new ContentRepositoryFactory(topicsApiRepositoryProvider, localTopicsDataSourceProvider, topicStoreFactory, eventLoggerProvider));
        appLauncherProvider = ScopedProvider.of(() -> new AppLauncher(application, (FlavorBuildConfig) flavorBuildConfigProvider.get()));
        oAuthUtilsProvider = ScopedProvider.of(OAuthUtils::new);
        navigationControllerProvider = ScopedProvider.of(() -> new NavigationControllerImpl(application,
                new AppResources(application.getResources()), (RemoteConfigRepository) remoteConfigRepositoryProvider.get(),
                (AppLauncher) appLauncherProvider.get(), (UriUtils) uriUtilsProvider.get(), (EventLogger) eventLoggerProvider.get(),
                (OAuthUtils) oAuthUtilsProvider.get()));
        fireBasePushUtilProvider = ScopedProvider.of(() -> new FireBasePushUtil((LocalTopicsDataSource) localTopicsDataSourceProvider.get()));
        pushRegistrationServiceProvider = ScopedProvider.of(FirebasePushRegistrationService::new);
        // The server URL property is read when the client is first requested, and "graphql" is
        // appended with no separator, so a base ending in "/" gives ".../graphql". This client and
        // the teams client each build their own ApolloClient.
        topicSubscriptionClientProvider = ScopedProvider.of(() -> new TopicSubscriptionClient(new ApolloClient.Builder()
                .serverUrl(System.getProperty("newsapp.server.url") + "graphql").build(), new LocalStore(application)));
        teamsClientProvider = ScopedProvider.of(() -> new TeamRepository(new ApolloClient.Builder()
                .serverUrl(System.getProperty("newsapp.server.url") + "graphql").build()));
        // Not passed through singleton(), unlike the repositories it depends on.
        topicFeedViewModelProvider = new ContentFactory(topicsRepositoryProvider, contentRepositoryProvider, navigationControllerProvider, 1);

        // LinkedHashMap keeps the view models in insertion order; the keys are the classes
        // ViewModelFactory is asked for.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new LinkedHashMap<>();
        viewModels.put(TopicsViewModel.class, new TopicsViewModelProvider(topicsRepositoryProvider, tokenVerifierFactory,
                userPreferencesRepositoryProvider, oAuthUtilsProvider, uriUtilsProvider, navigationControllerProvider,
                fireBasePushUtilProvider, topicSubscriptionClientProvider, eventLoggerProvider, appConfigProvider));
        viewModels.put(SubscribeViewModel.class, new ContentFactory(topicsRepositoryProvider, contentRepositoryProvider, eventLoggerProvider, 2));
        // Needs no dependencies; the constructor reference serves as its provider.
        viewModels.put(TimerViewModel.class, TimerViewModel::new);
        viewModels.put(MyFeedViewModel.class, new TopicFeedViewModelFactory(topicsRepositoryProvider, topicSubscriptionClientProvider,
                contentRepositoryProvider, userPreferencesRepositoryProvider, appConfigProvider, accessTokenManagerProvider,
                topicsApiRepositoryProvider, navigationControllerProvider, tokenVerifierFactory));
        // This key is app.topics.TopicsViewModel, a different class from the imported
        // app.navigation.TopicsViewModel above, so both are separate entries.
        viewModels.put(app.topics.TopicsViewModel.class, new app.topics.ViewModelFactory(topicsApiRepositoryProvider, appConfigProvider,
                teamsClientProvider, userPreferencesRepositoryProvider, topicSubscriptionClientProvider, accessTokenManagerProvider,
                notificationUtilProvider, fireBasePushUtilProvider));
        // The factory is built eagerly here and held as a constant, so every injected field
        // receives the same ViewModelFactory object.
        viewModelFactoryProvider = new InstanceSource(new ViewModelFactory(viewModels));

        // Seven classes are registered: the application, MainActivity, four fragments and the
        // messaging service. An injected class missing from this map has no entry.
        injector = new DispatchingInjector(new MapBuilder()
                .put(AmediaApplication.class, factory(instance -> injectAmediaApplication((AmediaApplication) instance)))
                .put(MainActivity.class, factory(instance -> injectMainActivity((MainActivity) instance)))
                .put(WebPageFragment.class, factory(instance -> injectWebPageFragment((WebPageFragment) instance)))
                .put(MyFeedFragment.class, factory(instance -> injectMyFeedFragment((MyFeedFragment) instance)))
                .put(TopicFeedFragment.class, factory(instance -> injectTopicFeedFragment((TopicFeedFragment) instance)))
                .put(TopicsSettingsFragment.class, factory(instance -> injectTopicsSettingsFragment((TopicsSettingsFragment) instance)))
                .put(AmediaFirebaseMessagingService.class, factory(instance -> injectMessagingService((AmediaFirebaseMessagingService) instance))));
    }

    /**
     * Scopes a factory by wrapping its get in ScopedProvider.of; the factory object itself stays
     * unscoped.
     */
    private static Provider singleton(Provider factory) {
        return ScopedProvider.of(factory::get);
    }

    /** The injector factory of one class: each instance gets a members injector. */
    private static Provider factory(AndroidInjector membersInjector) {
        // The instance argument is ignored, so every instance of a class is handed the same
        // members injector.
        return new InstanceSource((AndroidInjector.Factory) instance -> membersInjector);
    }

    /** The device and app described in every logged event. */
    private DeviceInfo deviceInfo() {
        FlavorBuildConfig flavorBuildConfig = (FlavorBuildConfig) flavorBuildConfigProvider.get();
        Context context = application;
        // ANDROID_ID can come back null; it becomes "" when DeviceInfo is built.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        long versionCode;
        try {
            // If the package lookup fails, versionCode is 0 and is reported as the string "0".
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        // The OS is always "Android", and the device string is manufacturer and model joined by
        // one space.
        return new DeviceInfo(deviceId == null ? "" : deviceId, ((AppConfig) appConfigProvider.get()).appId,
                flavorBuildConfig.versionName, String.valueOf(versionCode), Build.MODEL, Build.VERSION.RELEASE, "Android",
                Build.MANUFACTURER + " " + Build.MODEL, context.getPackageName());
    }

    /**
     * Only one field is injected, the push registration service that TopicsSettingsFragment also
     * receives.
     */
    private void injectAmediaApplication(AmediaApplication instance) {
        instance.firebasePushRegistrationService = (FirebasePushRegistrationService) pushRegistrationServiceProvider.get();
    }

    private void injectMainActivity(MainActivity instance) {
        ((BaseActivity) instance).viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
        instance.navigationController = (NavigationControllerImpl) navigationControllerProvider.get();
        instance.remoteConfig = (RemoteConfigRepository) remoteConfigRepositoryProvider.get();
        instance.appPreferences = (AmediaSharedPreferences) sharedPreferencesProvider.get();
    }

    /**
     * Shared by all four fragment injectors and called first in each, before their own fields are
     * set.
     */
    private void injectBaseFragment(BaseFragment instance) {
        instance.defaultViewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
    }

    private void injectWebPageFragment(WebPageFragment instance) {
        injectBaseFragment(instance);
        instance.flavorBuildConfig = (FlavorBuildConfig) flavorBuildConfigProvider.get();
        instance.uriUtils = (UriUtils) uriUtilsProvider.get();
        // Receives the scoped TokenVerifier, not the bare tokenVerifierFactory that view models
        // use.
        instance.loginRepository = (app.topics.data.TokenVerifier) tokenVerifierProvider.get();
        instance.logger = (EventLogger) eventLoggerProvider.get();
        instance.navigation = (NavigationControllerImpl) navigationControllerProvider.get();
        instance.remoteConfig = (RemoteConfigRepository) remoteConfigRepositoryProvider.get();
    }

    private void injectMyFeedFragment(MyFeedFragment instance) {
        injectBaseFragment(instance);
        // The shared factory is set twice here: as defaultViewModelFactory through
        // injectBaseFragment, and again as this fragment's own field.
        instance.viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
        instance.logger = (EventLogger) eventLoggerProvider.get();
        instance.amediaSharedPreferences = (AmediaSharedPreferences) sharedPreferencesProvider.get();
        instance.remoteConfig = (RemoteConfigRepository) remoteConfigRepositoryProvider.get();
    }

    private void injectTopicFeedFragment(TopicFeedFragment instance) {
        injectBaseFragment(instance);
        // Each injection creates a new TopicFeedFactory around the unscoped
        // topicFeedViewModelProvider instead of using the shared factory.
        instance.viewModelFactory = new TopicFeedFactory(topicFeedViewModelProvider);
        instance.navigation = (NavigationControllerImpl) navigationControllerProvider.get();
        instance.logger = (EventLogger) eventLoggerProvider.get();
        instance.amediaSharedPreferences = (AmediaSharedPreferences) sharedPreferencesProvider.get();
    }

    private void injectTopicsSettingsFragment(TopicsSettingsFragment instance) {
        injectBaseFragment(instance);
        instance.viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
        instance.notificationUtil = (NotificationUtil) notificationUtilProvider.get();
        instance.navigation = (NavigationControllerImpl) navigationControllerProvider.get();
        instance.firebasePushRegistrationService = (FirebasePushRegistrationService) pushRegistrationServiceProvider.get();
        instance.logger = (EventLogger) eventLoggerProvider.get();
    }

    /**
     * The service receives no ViewModelFactory; it gets only notification and logging helpers.
     */
    private void injectMessagingService(AmediaFirebaseMessagingService instance) {
        instance.notificationUtil = (NotificationUtil) notificationUtilProvider.get();
        instance.logger = (EventLogger) eventLoggerProvider.get();
    }
}
