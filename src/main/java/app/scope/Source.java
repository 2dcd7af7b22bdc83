package app.scope;

import javax.inject.Provider;

/**
 * A {@link Provider} that {@link ScopedProvider} can wrap.
 */
public interface Source extends Provider {}
