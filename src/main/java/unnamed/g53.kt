package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Kotlin intrinsics and kotlinx.coroutines builders under their short names:
 * `v` is `Intrinsics.areEqual`, `C` `Intrinsics.compare`, `S` `launch`, `w` `async`,
 * `F` `coroutineScope`, `c0` `withContext`, `i` `CoroutineScope(context)`, `O` `isActive`.
 */
@Suppress("ClassName")
object g53 {
    /** Modifier.shadow(elevation) with the shape, clip and colours left to their defaults (the mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: Int, clip: Any?, mask: Int): androidx.compose.ui.Modifier =
        TokenCoreSupport.elevate(modifier, elevation, shape, clip, mask)

    @JvmStatic
    fun v(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun C(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun S(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchWithMask(scope, context, start, block, mask)

    /** `async` with the context as its only optional argument (bit 0 of the mask). */
    @JvmStatic
    fun <T> w(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> T,
        mask: Int,
    ): Deferred<T> = scope.async(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = block,
    )

    @JvmStatic
    suspend fun <T> F(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.coroutineScope(block)

    @JvmStatic
    suspend fun <T> c0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmStatic
    fun i(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun O(scope: CoroutineScope): Boolean = scope.isActive
}
