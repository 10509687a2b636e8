package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Geometry and drawing steps of the compiled draw nodes, with offsets and sizes packed in a Long
 * (x or width in the high 32 bits, y or height in the low 32 bits; float bits for offsets and draw
 * sizes, ints for layout sizes), since Java can't call Compose's value-class members.
 */
object NodeGeometry {
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The position of the layout's origin in the root's coordinates. */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates): Long {
        val root = coordinates.localToRoot(Offset.Zero)
        return packFloats(root.x, root.y)
    }

    /** The layout's size in pixels (ints). */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** A packed offset read from an Offset held as a plain value. */
    @JvmStatic
    fun packed(offset: Any?): Long {
        val value = offset as Offset
        return packFloats(value.x, value.y)
    }

    @JvmStatic
    fun plus(a: Long, b: Long): Long = packFloats(xOf(a) + xOf(b), yOf(a) + yOf(b))

    @JvmStatic
    fun minus(a: Long, b: Long): Long = packFloats(xOf(a) - xOf(b), yOf(a) - yOf(b))

    /** The size being drawn into (floats). */
    @JvmStatic
    fun drawSize(context: DrawContext): Long = packFloats(context.size.width, context.size.height)

    @JvmStatic
    fun setDrawSize(context: DrawContext, packed: Long) {
        context.size = Size(xOf(packed), yOf(packed))
    }

    @JvmStatic
    fun isEmptySize(packed: Long): Boolean = xOf(packed) <= 0f || yOf(packed) <= 0f

    /** Clips further drawing to the rectangle (intersect). */
    @JvmStatic
    fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float) {
        context.transform.clipRect(left, top, right, bottom, ClipOp.Intersect)
    }

    /** Scales further drawing about the origin. */
    @JvmStatic
    fun scale(context: DrawContext, scaleX: Float, scaleY: Float) {
        context.transform.scale(scaleX, scaleY, Offset.Zero)
    }

    /** Records block into layer at the given size (ints, packed), with scope's density and layout direction. */
    @JvmStatic
    fun record(layer: GraphicsLayer, scope: DrawScope, layerSize: Long, block: (DrawScope) -> Unit) {
        val size = IntSize((layerSize ushr 32).toInt(), layerSize.toInt())
        layer.record(scope, scope.layoutDirection, size) { block(this) }
    }

    /** Fills the whole draw area with brush. */
    @JvmStatic
    fun fill(scope: DrawScope, brush: Brush) {
        scope.drawRect(brush)
    }

    /** A Gaussian blur of radius pixels each way, edges clamped. */
    @JvmStatic
    fun blur(radius: Float): BlurEffect = BlurEffect(radius, radius, TileMode.Clamp)
}

/**
 * Records the frosted-glass backdrop for one node: source (the backdrop layer) drawn scaled by
 * scale, shifted so the node's area, widened by radius on each side, lands at the origin; offset
 * (packed floats) is the node's position relative to where the backdrop was recorded.
 */
class LayerContentDrawer(
    @Suppress("UNUSED_PARAMETER") node: RenderLayerNode,
    private val scale: Float,
    private val radius: Float,
    private val offset: Long,
    private val source: GraphicsLayer,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val dx = radius - Float.fromBits((offset ushr 32).toInt())
        val dy = radius - Float.fromBits(offset.toInt())
        scope.drawContext.transform.scale(scale, scale, Offset.Zero)
        scope.drawContext.transform.translate(dx, dy)
        scope.drawLayer(source)
    }
}
