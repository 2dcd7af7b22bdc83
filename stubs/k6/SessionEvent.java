/* Stand-in for a datatransport-cct request model class under its machine name (type only). */
package k6;

public abstract class SessionEvent {
}
