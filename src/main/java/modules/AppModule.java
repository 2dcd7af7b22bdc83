package modules;

/** The application's Dagger module; it provides through ModuleFactory and has no state. */
public final class AppModule {
}
