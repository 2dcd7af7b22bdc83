/*
 * Stand-in for dagger.android's HasAndroidInjector (not served): an application that hands out the
 * injector which fills its activities', fragments' and services' members.
 */
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
