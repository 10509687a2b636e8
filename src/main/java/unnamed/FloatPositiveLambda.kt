/*
 * A suspending predicate that is true only above zero, so zero and NaN yield false.
 */
package unnamed

class FloatPositiveLambda : suspend (Float) -> Boolean {
    override suspend fun invoke(value: Float): Boolean {
        return value > 0
    }
}
