/*
 * One shared ObjectKind instance; its text is the simple class name.
 */
package app.serialization;

public final class ObjectKind extends ClassKindBase {

    public static final ObjectKind instance = new ObjectKind();
}
