package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers (SizeKt) under the short names the screens call, with sizes in dp as plain floats so that
 * Java can call them. A trailing mask follows the compiled default-argument convention: a set bit takes that
 * parameter's default.
 */
object d {
    /** Modifier.fillMaxWidth() as a shared element. */
    @JvmField val b: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() as a shared element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.defaultMinSize(minWidth, minHeight); mask bit 1 and 2 leave the width or height unspecified. */
    @JvmStatic fun b(minWidth: Float, minHeight: Float, mask: Int): Modifier =
        Modifier.defaultMinSize(
            minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        )

    /** fillMaxSize(). */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth(). */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height(height.dp). */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); mask bit 1 and 2 leave min or max unspecified. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** size(size.dp). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width.dp, height.dp). */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(width.dp). */
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min.dp, max.dp). */
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** widthIn(min, max); mask bit 1 and 2 leave min or max unspecified. */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /**
     * wrapContentHeight(align, unbounded) with both arguments at their defaults (centered vertically,
     * bounded), which is what the mask (bits 1 and 2, i.e. 3) selects; no argument values are passed.
     */
    @JvmStatic fun t(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight(Alignment.CenterVertically, false)
}
