package base;

import android.app.Application;

import app.di.AppComponent;

import injector.Injector;

import no.pririno.newsapp.android.AmediaApplication;

import injection.AppComponentProvider;

/**
 * The application: its dependency component (built lazily by AmediaApplication) fills its members
 * and hands out the injector for its activities, fragments and services.
 */
public abstract class BaseApplication extends Application implements AppComponentProvider {
    public final void injectDependencies() {
        injector().inject(this);
    }

    @Override
    public Injector injector() {
        return ((AppComponent) ((AmediaApplication) this).lazyHolder.getValue()).injector;
    }
}
