/*
 * Stand-in for appcompat's ShowableListMenu (not served under this name; the first commit's popup-menu copy only
 * names it). Members: only those called.
 */
package popupmenu;

public interface ShowablePopup {
    void show();

    boolean isShowing();
}
