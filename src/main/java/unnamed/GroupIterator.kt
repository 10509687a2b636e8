/*
 * Lazily yields, group by group, the table slots whose control byte is below 128.
 */
package unnamed

private suspend fun SequenceScope<Any?>.GroupIterator(table: ControlTable) {
    val slots = table.slots
    val control = table.control
    val lastIndex = control.size - 2
    if (lastIndex < 0) return
    for (slotIndex in 0..lastIndex) {
        var group = control[slotIndex]
        // Groups whose slots are all empty or deleted are skipped
        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // At slotIndex == lastIndex the difference 0 inverts to -1, and -1 ushr 31 is 1, so
            // the last group reads at most 7 slots while earlier groups read 8.
            val count = 8 - ((slotIndex - lastIndex).inv() ushr 31)
            for (index in 0 until count) {
                if ((group and 0xFFL) < 128) {
                    yield(slots[(slotIndex shl 3) + index])
                }
                group = group shr 8
            }
            if (count != 8) return
        }
    }
}
