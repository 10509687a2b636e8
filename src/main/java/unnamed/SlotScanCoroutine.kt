package unnamed

private suspend fun SequenceScope<Any?>.slotScanCoroutine(
    owner: SlotSetView,
    slotState: SlotScanState
) {
    val slots = owner.table.slots
    // The final array word is never scanned; with fewer than two words nothing is yielded.
    val lastWord = slots.size - 2
    if (lastWord < 0) return
    // Scan each byte of each slot word; a byte below 128 marks a full slot
    for (wordIdx in 0..lastWord) {
        var remaining = slots[wordIdx]
        // Skip words in which no slot is full
        if ((remaining.inv() shl 7) and remaining and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last word is scanned for seven slots only
            val byteCount = 8 - ((wordIdx - lastWord).inv() ushr 31)
            for (byteIdx in 0 until byteCount) {
                val byteVal = remaining and 0xff
                if (byteVal < 128) {
                    // Slot index is word index times eight plus byte offset, e.g. word 2, byte 3
                    // gives 19.
                    val flatIdx = (wordIdx shl 3) + byteIdx
                    // Cursor is set before each yield so the consumer sees which slot produced the
                    // value.
                    slotState.cursor = flatIdx
                    yield(owner.table.values[flatIdx])
                }
                remaining = remaining shr 8
            }
            if (byteCount != 8) return
        }
    }
}
