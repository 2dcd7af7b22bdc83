/*
 * Stand-in for dagger.android's InvalidInjectorBindingException (not served), under the name the
 * app's injector uses.
 */
package androidx.fragment.app;

public final class t_2 extends RuntimeException {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
