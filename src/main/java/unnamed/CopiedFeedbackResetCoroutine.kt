/*
 * Sets a copied-feedback counter back to 0 after 1.5 seconds. It leaves the counter alone if
 * another write changed it during the wait, so newer feedback stays visible.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class CopiedFeedbackResetCoroutine(
    private val apiProxyCopiedFeedbackKey: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reset only if the key has not changed during the delay
        val observedVersion: Int = AnimationSpecs.currentValue(apiProxyCopiedFeedbackKey)
        // Only positive values start the timer; 0 or a negative value returns at once.
        if (observedVersion > 0) {
            delay(1500L)
            // For example, 3 is observed, then another copy sets 4 during the delay; 4 is not 3,
            // so the value stays 4.
            if (AnimationSpecs.currentValue(apiProxyCopiedFeedbackKey) == observedVersion) {
                apiProxyCopiedFeedbackKey.value = 0
            }
        }
    }
}
