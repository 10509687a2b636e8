/*
 * Gives Java callers static entry points: launch forwards to launchWithMask, where mask bits drop
 * the context or start argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines `launch` and Kotlin's `areEqual` under these names. */
object KotlinHelpers {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)

    /**
     * Kotlin == here: two nulls are equal, null against a value is false, otherwise
     * first.equals(second).
     */
    @JvmStatic
    fun equalsSafe(first: Any?, second: Any?): Boolean = first == second
}
