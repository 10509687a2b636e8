package unnamed

/**
 * Yields every occupied entry of [table] as a [ReadOnlyEntry], walking the metadata
 * one group of eight slots at a time.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <K, V> SequenceScope<ReadOnlyEntry<K, V>>.ChunkEntryEmitter(
    table: EntryTable<K, V>,
) {
    val storage = table.storage
    val metadata = storage.control
    val lastGuideIndex = metadata.size - 2
    // With fewer than two metadata words nothing is yielded.
    if (lastGuideIndex < 0) return
    for (guideChunkIndex in 0..lastGuideIndex) {
        var currentGuideWord = metadata[guideChunkIndex]
        // Skip groups whose slots are all empty or deleted
        if ((currentGuideWord.inv() shl 7) and currentGuideWord and -9187201950435737472L != -9187201950435737472L) {
            // Seven slots are scanned in the last group, eight in every other one
            val maxCurrentGuideSlots = 8 - ((guideChunkIndex - lastGuideIndex).inv() ushr 31)
            for (searchGuideIndex in 0 until maxCurrentGuideSlots) {
                // A control byte below 0x80 marks an occupied slot
                if ((currentGuideWord and 0xFFL) < 0x80L) {
                    // Slot index is group times eight plus position, for example group 3, position
                    // 5 gives 29.
                    val dataIndex = (guideChunkIndex shl 3) + searchGuideIndex
                    val entry = ReadOnlyEntry(
                        key = storage.keys[dataIndex] as K,
                        value = storage.values[dataIndex] as V,
                    )
                    yield(entry)
                }
                // Move to the next slot's control byte. Only the low byte is tested, so sign
                // extension is harmless.
                currentGuideWord = currentGuideWord shr 8
            }
            // Only the last group scans seven slots, so the walk ends after it.
            if (maxCurrentGuideSlots != 8) return
        }
    }
}
