/*
 * Runs the block on the scope's update provider; scopes that aren't BlockScopeImpl make the cast
 * throw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockInvokeCoroutine(private val block: Function1<UpdateProvider, Any?>) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return block.invoke((scope as BlockScopeImpl).updateProvider())
    }
}
