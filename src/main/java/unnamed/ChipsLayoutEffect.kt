package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched keyed on the chips row's current measurement. A new measurement is kept as the last
 * one, so the row's extent stays stable while it is measured again. When the row now holds fewer
 * countries than the first visible chip's index (the list shrank), the row goes back to its start.
 */
class ChipsLayoutEffect(
    @Suppress("unused") private val chipsAlpha: Animatable<Float, AnimationVector1D>,
    private val measuredLayout: MutableState<ChipRowMetrics?>,
    private val latestCountries: State<List<*>>,
    private val lastMeasuredLayout: MutableState<ChipRowMetrics?>,
    private val countryListState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : HubEffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val measured = measuredLayout.value ?: return
        lastMeasuredLayout.value = measured
        if (countryListState.firstVisibleItemIndex >= latestCountries.value.size) {
            countryListState.scrollToItem(0)
        }
    }
}
