/*
 * Calls the suspend block with the connection the reference holds at call time and returns its
 * result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class ConnectionElementInvoker<R>(
    private val block: suspend (ServerConnection) -> R,
    private val connection: Ref.ObjectRef<ServerConnection>
) {
    suspend fun run(scope: CoroutineScope): R {
        return block(connection.element)
    }
}
