package bootstrap;

import android.app.Application;

import modules.AppModule;

/** The builder of the application's component: its module and the application bound into it. */
public final class ComponentBuilder {
    public final AppModule appModule;
    /**
     * Not final: set after construction, and null until then.
     */
    public Application application;

    public ComponentBuilder(AppModule appModule) {
        this.appModule = appModule;
    }
}
