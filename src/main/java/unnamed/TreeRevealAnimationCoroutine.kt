/*
 * Restarts a tree row's reveal. It resets three animatables to zero and may wait on the
 * initial-reveal gate. It then delays by a stagger and runs treeRowAnimator inside a coroutine
 * scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun treeRevealAnimationCoroutine(
    isNewlyInserted: Boolean,
    treeDrawingIndex: Int,
    treeProgress: Animatable<Float, AnimationVector1D>,
    dotScale: Animatable<Float, AnimationVector1D>,
    contentProgress: Animatable<Float, AnimationVector1D>,
    shouldDrawAfterSkeleton: Boolean,
    initialTreeRevealCanStart: ComposeStateGetter<Boolean>,
    initialTreeRowSkeletonMounted: BooleanState
) {
    // Rows are staggered by their drawing index; newly inserted rows start at once
    val delayStart =
        if (isNewlyInserted) 0L else (treeDrawingIndex.coerceAtLeast(0) * 240L + 150L)
    treeProgress.snapTo(0.0f)
    dotScale.snapTo(0.0f)
    contentProgress.snapTo(0.0f)

    // Rows drawn after the skeleton that are not newly inserted suspend until the gate's snapshot
    // flow emits a value the predicate accepts.
    if (shouldDrawAfterSkeleton && !isNewlyInserted) {
        val treeRevealFlow = snapshotFlow<Boolean> { initialTreeRevealCanStart.value }
        treeRevealFlow.first(booleanResultCoroutine())
    }

    // Milliseconds: index 2 waits 2*240+150 = 630; a negative index counts as 0, giving 150.
    delay(delayStart)
    coroutineScope(
        treeRowAnimator(
            treeProgress,
            isNewlyInserted,
            initialTreeRowSkeletonMounted,
            contentProgress,
            dotScale
        )
    )
}
