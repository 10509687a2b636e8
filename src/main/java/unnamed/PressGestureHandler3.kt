/*
 * Handles one press gesture: wait for a down event, consume it, and run the press action unless
 * onPress is the no-op marker. It then waits for release and cancels the press scope, or closes it
 * on a completed release. Every press-scope action is launched behind resetJob, so the actions run
 * in reset, press, release order. A completed release also passes its position to onTap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PressGestureHandler3(
    private val coroutineScope: CoroutineScope,
    private val onPress: PressProductCallback,
    private val onTap: Function1<PackedFloats?, Unit>?,
    private val pressScope: DensityDelegate
) : suspend (PressGestureAwaitScope) -> Unit {

    override suspend fun invoke(scope: PressGestureAwaitScope) {
        // Job that resets the press scope; later press actions wait for it
        val resetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = PressScopeWaitCoroutine(pressScope))
        val pressEvent = GestureUtils.awaitDown(scope)
        pressEvent.consume()

        // Identity comparison, so only the shared noPress instance skips the press action.
        if (onPress !== GestureUtils.noPress) {
            GestureUtils.launchAfterReset(coroutineScope, resetJob, PressGestureHandler2(onPress, pressScope, pressEvent))
        }

        val releaseEvent = GestureUtils.awaitRelease(scope, sv4.Main)
        // A null result is treated as a cancelled gesture: the press scope is cancelled and onTap
        // is not called.
        if (releaseEvent == null) {
            GestureUtils.launchAfterReset(coroutineScope, resetJob, PressScopeCanceller(pressScope))
        } else {
            releaseEvent.consume()
            GestureUtils.launchAfterReset(coroutineScope, resetJob, PressScopeCloser(pressScope))

            onTap?.invoke(PackedFloats(releaseEvent.position))
        }
    }
}
