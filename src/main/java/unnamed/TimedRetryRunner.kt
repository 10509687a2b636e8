/*
 * Handles one press. After a pointer down, it runs the pass within the long-press timeout. If that
 * timeout passes while the pointer is held, it starts AuthErrorCoroutine with the pressed flag and
 * state, then waits for the pointer to lift.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TimedRetryRunner(
    private val coroutineScope: CoroutineScope,
    private val state: PressState,
) {
    suspend fun run(pointerScope: GesturePointerScope) {
        val pressed = MutableStateFlow(false)
        val timeoutMillis = pointerScope.viewConfig.longPressTimeoutMillis
        val pass = PointerPass.Initial
        val down = pointerScope.awaitPointerDown()
        // Only pointer types 1 and 3 are handled
        if (down.pointerType != 1 && down.pointerType != 3) {
            return
        }
        try {
            pointerScope.withPointerTimeout(timeoutMillis) {
                PassExecutionCoroutine(pass)
            }
        } catch (e: PointerTimeoutException) {
            // The pointer is still held after the timeout
            coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED,
            ) {
                AuthErrorCoroutine(
                    pressed,
                    state,
                )
            }
            val up = pointerScope.awaitPointerUp(pass)
            // The up may be null; when present it is consumed so other handlers skip it.
            up?.consume()
        } finally {
            // Runs on every exit, including cancellation, so pressed never stays true.
            pressed.value = false
        }
    }
}
