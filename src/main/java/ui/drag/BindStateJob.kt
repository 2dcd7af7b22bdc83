/*
 * Binds the emitter to the scope first, so the block runs against it.
 */
package ui.drag

internal suspend fun bindState(
        service: DragScope,
        emitter: DelegatingDragScope,
        stateChange: suspend DelegatingDragScope.() -> Unit
) {
    emitter.scope = service
    stateChange.invoke(emitter)
}
