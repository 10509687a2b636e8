/*
 * Gives Java code one static launch that passes its five arguments to launchWithMask unchanged,
 * including the nullable context and start.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines `launch` with Kotlin's default mask (see [launchWithMask]). */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)
}
