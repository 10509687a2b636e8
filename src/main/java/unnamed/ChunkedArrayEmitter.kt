package unnamed

class ChunkedArrayEmitter(
    private val outer: LinkedStoreOwner,
    private val holder: StoreCursor
) {
    suspend fun emit(scope: YieldScope) {
        val store = outer.store
        val links = store.links
        var idx = store.head
        // Integer.MAX_VALUE ends the chain; a head with that value emits nothing.
        while (idx != Integer.MAX_VALUE) {
            // The index of the next entry is packed into the link word above bit 31.
            val nextIdx = ((links[idx] shr 31) and 0x7fffffffL).toInt()
            // The cursor points at the current entry while it is being yielded.
            holder.index = idx
            val item = outer.store.values[idx]
            scope.yieldItem(item)
            idx = nextIdx
        }
    }
}
