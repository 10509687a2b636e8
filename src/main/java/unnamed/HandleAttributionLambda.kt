/*
 * Passes an attribution source and its input event, either of which may be null, to the gate's
 * manager from a coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.net.Uri
import android.view.InputEvent

/**
 * Registers [attributionSource] together with [inputEvent].
 */
class HandleAttributionLambda(
    @JvmField
    val this0: ActivationGate,
    @JvmField
    val attributionSource: Uri?,
    @JvmField
    val inputEvent: InputEvent?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this0.manager.registerSource(attributionSource, inputEvent)
    }
}
