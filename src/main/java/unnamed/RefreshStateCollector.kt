package unnamed

import kotlinx.coroutines.CoroutineScope

// Wraps the captured item and emits it to the owner's event sink, if one is set.
class RefreshStateCollector(
    private val `this$0`: OwnerViewModel,
    private val `$it`: Item
) : suspend (CoroutineScope) -> Unit {
    /**
     * When events is null the item is dropped; nothing is queued or thrown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        `this$0`.events?.emit(ItemWrapper(`$it`))
    }
}
