/*
 * Member-less subgroup of SerialKind that PrimitiveKind extends.
 */
package app.serialization;

public abstract class PrimitiveKindBase extends SerialKind {
}
