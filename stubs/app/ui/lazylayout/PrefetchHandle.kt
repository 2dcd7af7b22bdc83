/*
 * Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle (not served under this name;
 * the app's pager-state copy only names it). Members: only those called.
 */
package app.ui.lazylayout

interface PrefetchHandle
