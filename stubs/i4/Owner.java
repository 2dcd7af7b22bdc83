/* Stand-in for SavedStateRegistryOwner under its machine name (type only). */
package i4;

public interface Owner {
}
