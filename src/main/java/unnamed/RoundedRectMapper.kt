package unnamed

import coil.size.Size as ScaleResolver
import kotlinx.coroutines.flow.FlowCollector as Collector

import kotlin.math.roundToInt

/**
 * Converts a packed size into a [ScaleResolver]. An unspecified size maps to
 * [ScaleResolver.Unspecified]; sizes smaller than half a pixel in either direction are dropped.
 */
class RoundedRectMapper(
    val downstream: Collector<ScaleResolver>,
) : Collector<PackedPoint> {

    override suspend fun emit(value: PackedPoint) {
        // Infinite axes become Dimensions.undefined and finite ones are rounded, e.g. 0.5f becomes
        // 1 and 2.4f becomes 2.
        val resolved = when {
            // packed value of an unspecified size
            value.packed == 9205357640488583168L -> ScaleResolver.Unspecified
            // The negated check also drops NaN sizes, because comparisons with NaN are false.
            !(value.x >= 0.5f && value.y >= 0.5f) -> null
            else -> ScaleResolver(
                width = if (value.x.isFinite()) PixelDimension(value.x.roundToInt()) else Dimensions.undefined,
                height = if (value.y.isFinite()) PixelDimension(value.y.roundToInt()) else Dimensions.undefined,
            )
        }
        // Dropped sizes emit nothing downstream.
        if (resolved != null) downstream.emit(resolved)
    }
}
