/*
 * Stand-in for dagger.android's DispatchingAndroidInjector.InvalidInjectorBindingException (not
 * served): an injector factory that does not make an injector for the instance's class.
 */
package dagger.android;

public final class InvalidInjectorBindingException extends RuntimeException {
    public InvalidInjectorBindingException(String message, Throwable cause) {
        super(message, cause);
    }
}
