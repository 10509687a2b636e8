@file:JvmName("DrawScopeSize")

package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw scope's size (Compose's Size) packed as the Java code reads it: width's float bits in the high
 * 32 bits, height's in the low 32 bits.
 */
fun packedSize(scope: DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
