/* Stand-in for an interface R8 merged into services.common.CommonHelpers' list; nothing is called through it. */
package helpers;

public interface Reader {
}
