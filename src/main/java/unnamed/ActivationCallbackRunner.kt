/*
 * Adapts a parameterless suspending callback into a function that takes a coroutine scope, which
 * it ignores.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the onActivated callback.
 */
internal class ActivationCallbackRunner(
    private val onActivated: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        onActivated()
    }
}
