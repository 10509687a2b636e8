package unnamed

import kotlinx.coroutines.CoroutineScope as BlockScope

class BlockInvokeCoroutine(private val block: Function1<UpdateProvider, Any?>) {
    suspend fun invoke(scope: BlockScope): Any? {
        // The scope must be a BlockScopeImpl; any other type throws ClassCastException.
        return block.invoke((scope as BlockScopeImpl).updateProvider())
    }
}
