/*
 * Placeholder callback taking a scope and a float; both arguments are ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmptyFloatSuspend : suspend (CoroutineScope, Float) -> Unit {
    // Intentionally does nothing.
    override suspend fun invoke(
        p1: CoroutineScope,
        p2: Float,
    ) {
    }
}
