/*
 * Animates tree progress to 1 over 620 ms for a newly inserted row or 430 ms otherwise, then sets
 * the skeleton-mounted flag to false. If the animation is cancelled, the flag stays set.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal class TreeProgressCoroutine(
    private val treeProgress: Animatable<Float, *>,
    private val initialTreeRowSkeletonMounted: BooleanState,
    private val isNewlyInserted: Boolean
) {

    suspend fun run() {
        treeProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = if (isNewlyInserted) 620 else 430, easing = EaseInOutEasing)
        )
        initialTreeRowSkeletonMounted.value = false
    }
}
