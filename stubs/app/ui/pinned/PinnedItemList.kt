/*
 * Stand-in for Compose foundation's LazyLayoutPinnedItemList (not served under this name; the first commit's
 * pager-state copy only names it). Members: only those called.
 */
package app.ui.pinned

class PinnedItemList
