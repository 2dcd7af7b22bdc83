/*
 * Stand-in for dagger.android's AndroidInjector.Factory (not served): makes the injector for an
 * instance.
 */
package injector;

public interface Factory {
    Injector inject(Object instance);
}
