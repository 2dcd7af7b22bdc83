package app.webpage;

/** Companion of WebPageFragmentArgs; its static member is WebPageFragmentArgs.fromBundle. */
public final class WebPageFragmentArgsCompanion {
}
