package contracts;

/**
 * Store that also brings in nc.e_2; adds no members of its own.
 */
public interface ListableStore extends Store, kotlin.jvm.functions.Function2 {
}
