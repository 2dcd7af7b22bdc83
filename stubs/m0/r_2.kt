/* Stand-in for Compose runtime's machine-named MutableState (m0.r_2), as feed2 names it: the real type. */
package m0

typealias r_2 = androidx.compose.runtime.MutableState<Any?>
