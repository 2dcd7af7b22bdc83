package base;

import android.app.Application;

import app.di.AppComponent;


import no.pririno.newsapp.android.AmediaApplication;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: its dependency component (built lazily by AmediaApplication) fills its members
 * and hands out the injector for its activities, fragments and services.
 */
public abstract class BaseApplication extends Application implements HasAndroidInjector {
    /**
     * Fills this application's own members. It builds the component on first use, so call it
     * before anything reads them.
     */
    public final void injectDependencies() {
        androidInjector().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Casts to AmediaApplication, so only that subclass may extend this class.
        return ((AppComponent) ((AmediaApplication) this).lazyHolder.getValue()).injector;
    }
}
