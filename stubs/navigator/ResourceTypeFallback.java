/* Stand-in for the NavType NavInflater falls back on (type only). */
package navigator;

public class ResourceTypeFallback extends ResourceType {
}
