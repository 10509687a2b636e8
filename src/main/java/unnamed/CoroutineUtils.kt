package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines `launch` and `delay`, Kotlin's `areEqual` and `error`, under these names. */
object CoroutineUtils {
    /** `scope.launch(context, start, block)` with Kotlin's default mask (see [launchWithMask]). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
