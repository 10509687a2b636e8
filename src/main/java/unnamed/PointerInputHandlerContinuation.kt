/*
 * Awaits a pointer event with a PointerInputAction bound to the text field state.
 */
package unnamed

suspend fun PointerInputHandlerContinuation(pointerInput: MarkerInterface, manager: TextFieldState) {
    PointerInputHelper.awaitPointerEvent(pointerInput, PointerInputAction(manager, 1))
}
