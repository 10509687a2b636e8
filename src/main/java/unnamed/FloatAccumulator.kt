/*
 * Adds each delta to the running total after mapping it through mapper.
 */
package unnamed

class FloatAccumulator(val slot: Int, val mapper: SizeValueMapper) {
    var total = 0.0f
    suspend fun addDelta(f: Float) {
        total += (mapper(f) as Number).toFloat()
    }
}
