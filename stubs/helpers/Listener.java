/* Stand-in for a listener interface R8 merged into services.common.CommonHelpers' list: an event code with its value. */
package helpers;

public interface Listener {
    void onEvent(int code, Object value);
}
