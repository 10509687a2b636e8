package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Padding and offset modifiers and PaddingValues (PaddingKt, OffsetKt) under the short names the screens call,
 * with dp values as plain floats so that Java can call them. Where a mask is passed, its set bits mark the
 * arguments left at their default of 0 dp, which the callers pass as 0.
 */
object c {
    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** PaddingValues(top = top, bottom = bottom): the mask (5) leaves start and end at 0. */
    @JvmStatic fun c(top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(top = top.dp, bottom = bottom.dp)

    /** offset { offset() }: an offset computed in the layout phase. */
    @JvmStatic fun f(modifier: Modifier, offset: (Density) -> IntOffset): Modifier = modifier.offset { offset(this) }

    /** offset(x.dp, y.dp). */
    @JvmStatic fun g(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** padding(all.dp). */
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal.dp, vertical.dp). */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the default mask (bit 1 horizontal, bit 2 vertical at 0). */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom) with the default mask (bits 1, 2, 4, 8 at 0). */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
