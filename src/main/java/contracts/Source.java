package contracts;

/** The common base of the store contracts. */
public interface Source {
}
