/*
 * Stand-in for Compose foundation's LazyLayoutPinnedItemList (not served under this name; the app's
 * pager-state copy only names it). Members: only those called.
 */
package app.ui.pinned

class PinnedItemList
