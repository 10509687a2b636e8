package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as compiled code builds it: (name, default width and height in dp, viewport
 * width and height, tint, tint blend mode, autoMirror, mask), where mask bits 32 and 64 leave the
 * tint (unspecified) and the blend mode (SrcIn) at their defaults.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /**
         * Adds a filled path the way Material icons do (materialPath): nodes filled with fill at
         * fillAlpha, no stroke, the given stroke join (an index: 0 miter, 1 round, 2 bevel) and
         * miter limit.
         */
        @JvmStatic
        fun addPath(target: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush?, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            val join = when (strokeLineJoin) {
                0 -> StrokeJoin.Miter
                1 -> StrokeJoin.Round
                else -> StrokeJoin.Bevel
            }
            target.builder.addPath(
                pathData = nodes,
                fill = fill,
                fillAlpha = fillAlpha,
                strokeLineJoin = join,
                strokeLineMiter = strokeLineMiter,
            )
        }

        /** The same with a solid packed-colour fill (the unlock dialog's star). */
        @JvmStatic
        fun addPath(target: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColorBrush, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float) =
            addPath(target, nodes, fill.toBrush(), fillAlpha, strokeLineJoin, strokeLineMiter)
    }
}
