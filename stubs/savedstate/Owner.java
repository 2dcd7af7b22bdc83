/* Stand-in for SavedStateRegistryOwner (type only). */
package savedstate;

public interface Owner {
}
