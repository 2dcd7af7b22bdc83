/* Stand-in for the wrapped value type that we.Unwrapper casts to (type only). */
package we;

public interface WrappedValue {
}
