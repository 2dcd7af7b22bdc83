package contracts;

/**
 * Marker combining Source with Kotlin's Function; declares no members of its own.
 */
public interface TeamSource extends Source, kotlin.Function {
}
