/* Stand-in for SavedStateRegistryController: made for one owner. */
package savedstate;

public final class OwnerRef {
    public final Owner owner;

    public OwnerRef(Owner owner) {
        this.owner = owner;
    }
}
