package unnamed

suspend fun SequenceScope<Long>.BitmaskFlowCollector(rc: IdBitmaskState) {
    // Listed ids come first and may repeat ids from the masks.
    rc.ids?.forEach { id ->
        yield(id)
    }
    // Each set bit i of the low mask yields base + i
    if (rc.lowMask != 0L) {
        // Example: base 10 and lowMask 5 yield 10, then 12.
        for (i in 0 until 64) {
            if (rc.lowMask and (1L shl i) != 0L) {
                yield(rc.base + i.toLong())
            }
        }
    }
    // Each set bit i of the high mask yields base + 64 + i
    if (rc.highMask != 0L) {
        for (i in 0 until 64) {
            if (rc.highMask and (1L shl i) != 0L) {
                yield(rc.base + i + 64)
            }
        }
    }
}
