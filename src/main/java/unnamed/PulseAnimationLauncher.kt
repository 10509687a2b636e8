/*
 * Turns the enabled and animate inputs into a snapshot flow and reruns the pulse coroutine for
 * each new active value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun PulseAnimationLauncher(
    animate: Boolean,
    animationEnabled: () -> Boolean,
    smoothPulseStop: Boolean,
    highlightAmplitude: Animatable<Float, *>,
    pulse: Animatable<Float, *>,
    style: PulseStyle
) {
    val source = snapshotFlow(PulseFlowSource(animationEnabled, animate))
    // Repeated values are dropped, and collectLatest cancels a pulse that is still running when
    // the value changes.
    source.distinctUntilChanged().collectLatest { active ->
        PulseAnimationCoroutine4(smoothPulseStop, highlightAmplitude, pulse, style, active).invoke()
    }
}
