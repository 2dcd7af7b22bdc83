/*
 * Wraps a throwable raised inside a callback together with an integer callback type, and hands
 * that same throwable back from getCause.
 */
package app.core;

public final class CallbackException extends RuntimeException {
    public final Throwable cause;
    public final int callbackType;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        validation.EnumChecks.checkNotNull(callbackName, "callbackName");
        this.callbackType = callbackName;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return cause;
    }
}
