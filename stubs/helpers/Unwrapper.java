/* Stand-in for an interface R8 merged into services.common.CommonHelpers' list: casts a value to its wrapped type. */
package helpers;

public interface Unwrapper {
    Object castValue(Object value);
}
