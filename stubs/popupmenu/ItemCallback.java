/*
 * Stand-in for ActionMenuItemView.PopupCallback in appcompat (not served under this name; the first commit's
 * popup-menu copy only names it). Members: only those called.
 */
package popupmenu;

public interface ItemCallback {
}
