package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Makes the element visible after a short delay.
class VisibilityDelayer(
    private val `$isVisible$delegate`: BooleanState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled within 300 ms, visibility never becomes true.
        delay(300L)
        `$isVisible$delegate`.value = true
    }
}
