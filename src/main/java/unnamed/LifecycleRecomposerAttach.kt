/*
 * Runs a recomposer's loop inside its effect context and, when a duration-scale holder is given,
 * keeps it in step with the system setting through a collector job. When the loop ends, fails or
 * is cancelled, it stops that collector and unregisters the lifecycle observer.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.attachLifecycleRecomposer(
    systemDurationScaleSettingConsumer: Ref.ObjectRef<FixedDensity?>,
    recomposer: Recomposer,
    source: LifecycleSource,
    self: LifecycleRecomposerObserver,
    view: View
) {
    var durationScaleJob: Job? = null
    try {
        val durationScale = systemDurationScaleSettingConsumer.element
        if (durationScale != null) {
            val durationScaleValues = durationScaleFlow(view.context.applicationContext)
            // The scale gets the current setting value before the collector job is launched.
            durationScale.scale.setFloat(durationScaleValues.value)
            durationScaleJob = launch(block = DurationScaleCollector(durationScaleValues, durationScale, null))
        }

        val runLoopState = RecomposerRunLoopState(recomposer, null)
        val parentFrameClock = ContextDelays.frameClockOf(currentCoroutineContext())
        withContext(
            recomposer.effectCoroutineContext,
            RecomposerRunLoop(recomposer, runLoopState, parentFrameClock, null)
        )
    } finally {
        // This runs on return, failure and cancellation alike, and the job is still null when no
        // scale holder was given.
        durationScaleJob?.cancel()
        source.lifecycle.removeObserver(self)
    }
}
