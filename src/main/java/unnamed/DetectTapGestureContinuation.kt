package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.withTimeoutOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one tap gesture: waits for the first press and dispatches the press,
 * long-press, tap and double-tap callbacks.
 */
private suspend fun AwaitPointerEventScope.DetectTapGestureContinuation(
    scope: CoroutineScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onLongPress: ((Offset) -> Unit)?,
    onDoubleTap: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
    pressScope: DensityDelegate
) {
    val down = awaitFirstDown()
    // Consuming the down stops other pointer handlers from reacting to the same press.
    down.consume()

    // Reset the press scope for the new gesture.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        pressScope.reset()
    }
    // Trigger onPress event
    if (onPress !== NoPressGesture) {
        // The press callback waits for resetJob, so it never sees state left over from the
        // previous gesture.
        scope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }
    }

    // The first touch and release
    val firstUp = if (onLongPress != null) {
        when (val longPressResult = waitForLongPress(PointerEventPass.Main)) {
            LongPressResult.Success -> {
                onLongPress.invoke(down.position)
                consumeUntilUp()
                scope.launchAwaitingReset(resetJob) { pressScope.release() }
                // A long press ends the gesture, so no tap or double tap is reported.
                return
            }
            is LongPressResult.Released -> longPressResult.changeToConsume
            is LongPressResult.Canceled -> null
        }
    } else {
        waitForUpOrCancellation(PointerEventPass.Main)
    }

    val cancelOrReleaseJob = if (firstUp == null) {
        // The pointer has been canceled.
        scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
    } else {
        firstUp.consume()
        scope.launchAwaitingReset(resetJob) { pressScope.release() }
    }
    // A cancelled first press reports no tap at all.
    if (firstUp == null) return

    if (onDoubleTap == null) {
        // If double tap handler is not present, we don't need to wait for the second tap.
        onTap?.invoke(firstUp.position)
        return
    }

    // Second tap down to verify a double tap
    val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
        // A null result means no second press arrived within the double-tap timeout, so this was a
        // single tap.
        awaitSecondDown(firstUp)
    }
    if (secondDown == null) {
        // It's confirmed that this is not a double tap
        onTap?.invoke(firstUp.position)
        return
    }

    // This reset waits for the first press's release or cancel, so that call cannot land after the
    // scope is reset again.
    val secondResetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        cancelOrReleaseJob.join()
        pressScope.reset()
    }
    if (onPress !== NoPressGesture) {
        scope.launchAwaitingReset(secondResetJob) { onPress(pressScope, secondDown.position) }
    }

    val secondUp = if (onLongPress != null) {
        when (val longPressResult = waitForLongPress(PointerEventPass.Main)) {
            LongPressResult.Success -> {
                onLongPress.invoke(secondDown.position)
                consumeUntilUp()
                scope.launchAwaitingReset(secondResetJob) { pressScope.release() }
                return
            }
            is LongPressResult.Released -> longPressResult.changeToConsume
            is LongPressResult.Canceled -> null
        }
    } else {
        waitForUpOrCancellation(PointerEventPass.Main)
    }

    if (secondUp != null) {
        secondUp.consume()
        scope.launchAwaitingReset(secondResetJob) { pressScope.release() }
        onDoubleTap.invoke(secondUp.position)
    } else {
        // If the second press is cancelled, the gesture falls back to reporting the first tap.
        scope.launchAwaitingReset(secondResetJob) { pressScope.cancel() }
        onTap?.invoke(firstUp.position)
    }
}
