package contracts;

/**
 * Store that is also a two-argument function; adds no members of its own.
 */
public interface ListableStore extends Store, kotlin.jvm.functions.Function2 {
}
