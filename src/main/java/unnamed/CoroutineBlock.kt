package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java code launches as a block (launch(scope, null, null, block, 3)): the
 * object is the `suspend CoroutineScope.() -> Unit` that launch takes, and [invoke] runs [run] as
 * that suspend call, in the launched coroutine.
 */
abstract class CoroutineBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    final override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
