/* Stand-in for Compose foundation's MutatePriority under the name ui.drag uses: the real class. */
package core

typealias Priority = androidx.compose.foundation.MutatePriority
