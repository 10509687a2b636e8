/*
 * Cancels and awaits any previous blink job, shows the value at 1.0, and then either holds it
 * until cancelled if the owner is not running or toggles it between 0.0 and 1.0 every 500 ms.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

suspend fun BlinkLoopLambda(oldJob: JobScope?, owner: BlinkOwner) {
    if (oldJob != null) {
        ContextDelays.cancelAndJoin(oldJob)
    }
    try {
        owner.animatable.setValue(1.0f)
        if (!owner.running) {
            awaitCancellation()
        }
        delay(500)
        while (true) {
            owner.animatable.setValue(0.0f)
            delay(500)
            owner.animatable.setValue(1.0f)
            delay(500)
        }
    } finally {
        owner.animatable.setValue(0.0f)
    }
}
