/*
 * Animates a pager to a target page inside a scroll scope. When the target is far away, it first
 * snaps to a page near the target, then animates the remaining distance plus the extra
 * snapped-position offset.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class ScrollToPageAnimator(
    private val pagerState: PagerState,
    private val targetPage: Int,
    private val targetPageOffsetToSnappedPosition: Float,
    private val animationSpec: AnimationSpec<Float>,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scrollScope: ScrollScope) {
        val scope = PageLayoutInfo(scrollScope, pagerState, 1)
        val target = targetPage
        val spec = animationSpec
        val targetDirection = pagerState.coerceInPageRange(target)
        pagerState.snapState.update(targetDirection)
        val canSkipPrefetch = target > pagerState.currentPage
        // Counts the visible pages from the current page through the last visible one: with
        // current page 2 and last visible page 4, this gives 3.
        val preFetchTargetDirection =
            scope.lastVisibleItemIndex() - pagerState.currentPage + 1

        // Jump close to the target first when it lies far outside the visible pages.
        if ((canSkipPrefetch && target > scope.lastVisibleItemIndex()) || (!canSkipPrefetch && target < pagerState.currentPage)) {
            if (abs(target - pagerState.currentPage) >= 3) {
                val index = if (canSkipPrefetch) {
                    // Forward example: current page 2, last visible page 4 and target 10 give
                    // max(10 - 3, 2) = 7, so the pager snaps to page 7 and animates the rest.
                    maxOf(target - preFetchTargetDirection, pagerState.currentPage)
                } else {
                    // Backward example: current page 10, last visible page 12 and target 2 give
                    // min(3 + 2, 10) = 5.
                    minOf(preFetchTargetDirection + target, pagerState.currentPage)
                }

                scope.snapToItem(index, 0)
            }
        }

        val targetOffset = scope.calculateDistanceTo(target) + targetPageOffsetToSnappedPosition
        val previousValue = Ref.FloatRef()
        animate(0f, targetOffset, 0f, spec, ScrollByDelta(previousValue, 11, scope))
    }
}
