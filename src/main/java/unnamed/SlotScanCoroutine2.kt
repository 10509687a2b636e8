/*
 * Calls invokeSlot on the scope for each occupied slot of owner.items, whose metadata packs eight
 * control bytes into each Long.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SlotScanCoroutine2(private val owner: ScanOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = owner.items
        val elements = items.elements
        val metadata = items.metadata
        // Three metadata Longs give groups 0 and 1, and group 1 reads seven bytes.
        val lastSlot = metadata.size - 2
        if (lastSlot < 0) return
        var segment = 0
        while (true) {
            var current = metadata[segment]
            // Skip groups whose control bytes are all empty or deleted
            if (current.inv() shl 7 and current and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds one byte less
                val limit = 8 - ((segment - lastSlot).inv() ushr 31)
                for (j in 0 until limit) {
                    // A byte with its high bit clear marks a full slot; segment 1, byte 2 reads
                    // elements[10].
                    if (current and 255L < 128L) {
                        scope.invokeSlot(elements[(segment shl 3) + j])
                    }
                    current = current shr 8
                }
                if (limit != 8) return
            }
            if (segment == lastSlot) return
            segment++
        }
    }
}
