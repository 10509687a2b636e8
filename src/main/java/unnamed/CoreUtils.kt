/*
 * Two @JvmStatic entry points for Java callers, holding no state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Kotlin's `Intrinsics.areEqual` and kotlinx.coroutines `launch` under these names. */
object CoreUtils {
    /**
     * Kotlin's == gives true for two nulls and false when only one is null; otherwise the result
     * is first.equals(second).
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)
}
