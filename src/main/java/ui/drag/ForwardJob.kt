/*
 * Passes both state values straight to the transition, emitter first.
 */
package ui.drag

import state.StateValue

internal suspend fun forward(
        action: StateTransition,
        emitter: StateValue,
        context: StateValue
) {
    action.transition(emitter, context)
}
