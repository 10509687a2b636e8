/*
 * Thin static helpers: three equality checks that all use Kotlin's == (null-safe, true for two
 * nulls, otherwise equals), a whitespace test, and a launch that forwards every argument to
 * launchWithMask.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** `Intrinsics.areEqual`, `Char.isWhitespace` and `launch` (see [BuildersKt.launch]). */
object BooleanUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun equalsInt(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Char.isWhitespace counts tabs and line breaks too, not only the space character.
     */
    @JvmStatic
    fun isSpaceChar(ch: Char): Boolean = ch.isWhitespace()

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)
}
