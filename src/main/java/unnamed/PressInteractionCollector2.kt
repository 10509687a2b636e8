package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Start and end handling are launched in scope so this gesture block never waits on them; the end
 * gets the released flag.
 */
internal fun pressInteractionCollector(
    scope: CoroutineScope,
    pressedInteraction: PressInteractionRef,
    interactionSource: InteractionSink
): suspend DensityDelegate.(PackedFloats) -> Unit = { offset ->
    scope.launch { handlePressStart(pressedInteraction, offset, interactionSource) }
    // Waits for the pointer to be lifted; false if the press was cancelled.
    val released = tryAwaitRelease()
    scope.launch { handlePressEnd(pressedInteraction, released, interactionSource) }
}
