/*
 * Two shared SerialKind instances that print and hash identically, yet differ by identity.
 */
package app.serialization;

public final class ContextualKind extends SerialKind {

    public static final ContextualKind instance = new ContextualKind();
    public static final ContextualKind nullableInstance = new ContextualKind();
}
