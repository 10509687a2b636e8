package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The three child animations of a revealed tree row (the tree line, the row's content, its dot), in the shape that
 * TreeRowAnimator launches them: built with their values, then invoked with the scope they run in.
 */

/** Runs the tree line's animation ([TreeProgressCoroutine.run]); the scope is not needed. */
internal suspend operator fun TreeProgressCoroutine.invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) = run()

/** The row content's fade-in: [progressAnimation] with the row's values. */
internal class ProgressAnimationLambda(
    private val isNewlyInserted: Boolean,
    private val contentProgress: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) =
        progressAnimation(isNewlyInserted, contentProgress)
}

/** The row dot's growth: [animateDotScale] with the row's values. */
internal class DotScaleCoroutine(
    private val isNewlyInserted: Boolean,
    private val dotScale: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) =
        animateDotScale(isNewlyInserted, dotScale)
}

/** The whole row reveal as a block for coroutineScope: [TreeRowAnimator] started in that scope. */
internal fun treeRowAnimator(
    treeProgress: Animatable<Float, AnimationVector1D>,
    isNewlyInserted: Boolean,
    initialTreeRowSkeletonMounted: MutableState<Boolean>,
    contentProgress: Animatable<Float, AnimationVector1D>,
    dotScale: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {
    TreeRowAnimator(treeProgress, isNewlyInserted, initialTreeRowSkeletonMounted, contentProgress, dotScale).invoke(this)
}

/** The predicate that waiting on a Boolean flow uses: passes once the value is true. */
internal fun booleanResultCoroutine(): suspend (Boolean) -> Boolean = { it }
