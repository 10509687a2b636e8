package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The recently used chips' alpha, launched keyed on whether the chips can be picked: fully
 * opaque when they can, dimmed to 0.4 when they can't. Before the row was measured once the
 * alpha is set at once; afterwards it fades over 160 ms, as the dock's country selector does.
 */
class ChipsAlphaEffect(
    private val chipsAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val measuredLayout: MutableState<ChipRowMetrics?>,
    private val selectable: Boolean,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val target = if (selectable) 1.0f else DIMMED_ALPHA
        if (measuredLayout.value == null) {
            chipsAlpha.snapTo(target)
        } else {
            chipsAlpha.animateTo(target, tween(FADE_MILLIS))
        }
    }

    private companion object {
        const val DIMMED_ALPHA = 0.4f
        const val FADE_MILLIS = 160
    }
}
