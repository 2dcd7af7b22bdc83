/* Stand-in for NavType under its machine name (type only). */
package v3;

public class ResourceType {
}
