package app.di2;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.measurement.q0_2;

import app.articles.ArticleRepository;
import app.di.FlavorBuildConfig;
import app.topics.data.TokenVerifier;
import app.topics.queries.LocalTopicsDataSource;
import app.topics.queries.TopicStore;
import app.topics2.TopicsApiRepository;

import auth.AccessTokenManager;

import core.PreferenceStore;
import core.UriUtils;

import datasource.ContextDataSource;

import factory.ValueFactory;

import inject.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import no.pririno.newsapp.repository.database.AmediaDatabase;

import providers.ContextProvider;

import remoteconfig.RemoteConfigRepository;

import scope.ApplicationScope;

public final class ModuleFactory implements ValueFactory {

    /**
     * Selects which object get() builds; every call creates a new instance except the database
     * branch.
     */
    public final int field;
    public final ValueProvider dependency;

    /**
     * The dependency must yield the type that the case for id expects, or the cast in get() throws
     * ClassCastException.
     */
    public ModuleFactory(ValueProvider dependency2, int id) {
        this.field = id;
        this.dependency = dependency2;
    }

    @Override // factory.ValueFactory
    public final Object get() {
        switch (this.field) {
            case 0:
                return new AppConfig((FlavorBuildConfig) this.dependency.get());
            case 1:
                return new TopicsApiRepository((AppConfig) this.dependency.get());
            case 2:
                return new ContextDataSource((Context) this.dependency.get());
            case 3:
                return new PreferenceStore((Context) this.dependency.get());
            case 4:
                return new UriUtils((FlavorBuildConfig) this.dependency.get());
            case 5:
                return new ContextProvider((Context) this.dependency.get());
            case 6:
                return new ApplicationScope((Application) this.dependency.get());
            case 7:
                // The dependency here must produce a non-null Integer, since it is unboxed.
                return new RemoteConfigRepository(((Integer) this.dependency.get()).intValue());
            case 8:
                return new TokenVerifier((AccessTokenManager) this.dependency.get());
            case 9:
                return new TopicStore((ArticleRepository) this.dependency.get());
            case 10:
                return new LocalTopicsDataSource((ArticleRepository) this.dependency.get());
            // Any id other than 0 to 10 lands here and returns the shared database.
            default:
                Context context = (Context) this.dependency.get();
                Intrinsics.checkNotNullParameter(context, "context");
                q0_2 lock = q0_2.F;
                // double-checked creation of the shared database instance
                AmediaDatabase database = q0_2.G;
                if (database == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each building a database.
                    synchronized (lock) {
                        database = q0_2.G;
                        if (database == null) {
                            database = q0_2.G = q0_2.h(context);
                        }
                    }
                }
                return database;
        }
    }
}
