package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AwaitTarget.invokeSuspendCoroutine() {
    await(null)
}

/**
 * The suspend block that Java launches (`new InvokeSuspendCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class InvokeSuspendCoroutine(
    private val target: AwaitTarget,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.invokeSuspendCoroutine()
    }
}
