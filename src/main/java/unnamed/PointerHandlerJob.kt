/*
 * Calls pointerInputHandler's member invoke extension with this node as the receiver.
 */
package unnamed

internal suspend fun PointerInputHandlerNode.PointerHandlerJob() {
    with(pointerInputHandler) { this@PointerHandlerJob.invoke() }
}
