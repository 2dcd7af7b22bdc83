/* Stand-in for NavType (type only). */
package navigator;

public class ResourceType {
}
