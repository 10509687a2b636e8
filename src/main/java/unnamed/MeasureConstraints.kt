package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * The constraints of a BoxWithConstraints content, as SiteSelectionContent's plan tabs read them: the widths and
 * heights in dp as plain floats (Java can't call the scope's Dp getters). Two with the same sizes are equal, so a
 * content keyed on them is skipped while they stay.
 */
data class MeasureConstraints(val minWidth: Float, val maxWidth: Float, val minHeight: Float, val maxHeight: Float) {
    companion object {
        /** The constraints of [scope]. */
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope): MeasureConstraints =
            MeasureConstraints(scope.minWidth.value, scope.maxWidth.value, scope.minHeight.value, scope.maxHeight.value)
    }
}
