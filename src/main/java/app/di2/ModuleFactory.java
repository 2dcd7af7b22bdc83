/*
 * Builds app objects from one injected dependency, with an integer id choosing which object to
 * build. Each instance pairs a Provider with an id, and get() reads the Provider and passes the
 * result to the matching constructor. Ids 0 to 10 give a new object on every call. Any other id
 * builds or reuses one database kept in DatabaseHolder, guarded by its lock.
 */
package app.di2;

import android.app.Application;
import android.content.Context;


import app.articles.DaoProvider;
import app.di.DatabaseHolder;
import app.di.FlavorBuildConfig;
import app.topics.data.TokenVerifier;
import app.topics.queries.LocalTopicsDataSource;
import app.topics.queries.LocalArticlesDataSource;
import app.topics2.TopicsApiRepository;

import auth.AccessTokenManager;

import app.core2.UriUtils;
import app.core2.UserPreferencesRepository;

import config.RemoteConfigRepository;

import dagger.internal.Factory;

import eventlog.FirebaseSink;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import no.pririno.newsapp.repository.database.AmediaDatabase;

import notifications.NotificationUtil;

import preferences.AmediaSharedPreferences;

public final class ModuleFactory implements Factory {

    /**
     * Selects the branch in get(); it is fixed at construction, and the Provider must supply the
     * type that branch casts to.
     */
    public final int field;
    /**
     * The single source of input for whichever object this factory builds; it is read once per
     * get() call.
     */
    public final Provider dependency;

    public ModuleFactory(Provider dependency2, int id) {
        this.field = id;
        this.dependency = dependency2;
    }

    @Override // factory.ValueFactory
    public final Object get() {
        // Ids with no case, including negatives and anything above 10, all fall through to the
        // database branch.
        switch (this.field) {
            case 0:
                return new AppConfig((FlavorBuildConfig) this.dependency.get());
            case 1:
                return new TopicsApiRepository((AppConfig) this.dependency.get());
            case 2:
                return new UserPreferencesRepository((Context) this.dependency.get());
            case 3:
                return new AmediaSharedPreferences((Context) this.dependency.get());
            case 4:
                return new UriUtils((FlavorBuildConfig) this.dependency.get());
            case 5:
                return new NotificationUtil((Context) this.dependency.get());
            case 6:
                return new FirebaseSink((Application) this.dependency.get());
            case 7:
                // Unboxes the provided Integer, so a null value from the Provider throws here.
                return new RemoteConfigRepository(((Integer) this.dependency.get()).intValue());
            case 8:
                return new TokenVerifier((AccessTokenManager) this.dependency.get());
            case 9:
                return new LocalArticlesDataSource((DaoProvider) this.dependency.get());
            case 10:
                return new LocalTopicsDataSource((DaoProvider) this.dependency.get());
            // Unlike the other branches, this returns one shared instance rather than a new object
            // per call.
            default:
                Context context = (Context) this.dependency.get();
                Intrinsics.checkNotNullParameter(context, "context");
                DatabaseHolder lock = DatabaseHolder.LOCK;
                // double-checked creation of the shared database instance
                AmediaDatabase database = DatabaseHolder.instance;
                if (database == null) {
                    synchronized (lock) {
                        // Reads the holder again under the lock, because another thread may have
                        // built the database while this one waited, and building twice would leave
                        // two instances.
                        database = DatabaseHolder.instance;
                        if (database == null) {
                            database = DatabaseHolder.instance = DatabaseHolder.build(context);
                        }
                    }
                }
                return database;
        }
    }
}
