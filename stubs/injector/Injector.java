/*
 * Stand-in for dagger.android's AndroidInjector (not served): injects the members of one instance.
 */
package injector;

public interface Injector {
    void inject(Object instance);
}
