package app.scope;

import inject.ValueProvider;

/**
 * A {@link ValueProvider} that {@link ScopedProvider} can wrap.
 */
public interface Source extends ValueProvider {}
