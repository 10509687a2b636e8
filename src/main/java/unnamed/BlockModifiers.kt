package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

/** Modifiers built around a block that the screens remember once. */
object BlockModifiers {
    /**
     * Lets the block see every pointer change in the area first (the initial pass) and consumes
     * the changes it returns true for, so that content under or inside the area does not react
     * to them (a touch-blocking layer).
     */
    @JvmStatic
    fun attach(modifier: Modifier, block: (PointerInputChange) -> Boolean): Modifier =
        modifier.pointerInput(block) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach { change ->
                        if (block(change)) {
                            change.consume()
                        }
                    }
                }
            }
        }

    /**
     * Replaces the semantics of the area with the ones block sets (none for an empty block), so that
     * text drawn only to size a placeholder is not read out.
     */
    @JvmStatic
    fun withBlock(modifier: Modifier, block: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.clearAndSetSemantics(block)
}
