package contracts;

/**
 * Marker combining Source with bc.a_2; declares no members of its own.
 */
public interface TeamSource extends Source, kotlin.Function {
}
