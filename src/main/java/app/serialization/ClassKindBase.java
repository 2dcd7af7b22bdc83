/*
 * Member-less subgroup of SerialKind; ObjectKind is the only subclass shown.
 */
package app.serialization;

public abstract class ClassKindBase extends SerialKind {
}
