/* Stand-in for the NavType NavInflater falls back on, under its machine name (type only). */
package v3;

public class ResourceTypeFallback extends ResourceType {
}
