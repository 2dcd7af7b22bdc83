package app.navigation;

/** Companion of NavigationControllerImpl; its static member is NavigationControllerImpl.toLoggingPage. */
public final class NavigationControllerCompanion {
}
