/*
 * Zero-argument function that ErrorEvent's lazy message delegate calls to read the wrapped
 * throwable's message.
 */
package no.pririno.newsapp.api.logging;

import functions.Func0;

import kotlin.jvm.internal.Lambda;

public final class ThrowableMessageProvider extends Lambda implements Func0 {
    final ErrorEvent errorEvent;

    public ThrowableMessageProvider(ErrorEvent errorEvent) {
        super(0);
        this.errorEvent = errorEvent;
    }

    @Override
    public final String invoke() {
        String message = this.errorEvent.getThrowable().getMessage();
        // A throwable without a message yields the literal "none" instead of null.
        return message == null ? "none" : message;
    }
}
