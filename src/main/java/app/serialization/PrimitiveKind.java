/*
 * Four shared instances of one class. SerialKind derives text and hash from the class name, so all
 * four print and hash identically.
 */
package app.serialization;

public final class PrimitiveKind extends PrimitiveKindBase {

    public static final PrimitiveKind intInstance = new PrimitiveKind();
    public static final PrimitiveKind longInstance = new PrimitiveKind();
    public static final PrimitiveKind stringInstance = new PrimitiveKind();
    public static final PrimitiveKind doubleInstance = new PrimitiveKind();
}
