/* Stand-in for SavedStateRegistryController under its machine name: made for one owner. */
package i4;

public final class OwnerRef {
    public final Owner owner;

    public OwnerRef(Owner owner) {
        this.owner = owner;
    }
}
