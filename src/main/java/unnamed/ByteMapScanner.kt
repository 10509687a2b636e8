/*
 * Walks the control words eight bytes at a time and lazily yields the slot for each control byte
 * below 128, at slot index i * 8 + j.
 */
package unnamed

private class ByteMapScanner(private val table: ByteMapTable) {

    // Yields every slot whose control byte marks it as occupied.
    fun fullSlots(): Sequence<Any?> = sequence {
        val ctrl = table.ctrl
        val slots = table.slots
        // The final control word is never scanned, and an array of fewer than two words yields
        // nothing.
        val lastIndex = ctrl.size - 2
        if (lastIndex < 0) return@sequence

        var i = 0
        while (true) {
            var group = ctrl[i]
            if ((group.inv() shl 7) and group and HIGH_BITS != HIGH_BITS) {
                // This is 7 for each word before lastIndex and 6 on it, because at i == lastIndex
                // the value (0).inv() ushr 31 is 1.
                val lastSlot = 7 - ((i - lastIndex).inv() ushr 31)
                for (j in 0..lastSlot) {
                    if ((group and 0xFF) < 128) {
                        yield(slots[(i shl 3) + j])
                    }
                    group = group shr 8
                }
                if (lastSlot != 7) return@sequence
            }
            if (i == lastIndex) return@sequence
            i++
        }
    }

    private companion object {
        private const val HIGH_BITS = (-0x7f7f7f7f7f7f7f80).toLong()
    }
}
