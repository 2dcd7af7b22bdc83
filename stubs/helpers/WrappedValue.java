/* Stand-in for the wrapped value type that helpers.Unwrapper casts to (type only). */
package helpers;

public interface WrappedValue {
}
