/*
 * Stand-in for dagger.android's AndroidInjector (not served): injects the members of one instance;
 * its Factory makes the injector for an instance.
 */
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
