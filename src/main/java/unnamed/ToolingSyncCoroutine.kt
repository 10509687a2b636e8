package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

suspend fun CoroutineScope.ToolingSyncCoroutine(toolingOverride: MutableBoolState, owner: ToolingSyncer) {
    // Shared with the frame step, which may change it
    val durationScale = Ref.FloatRef()
    durationScale.element = 1f
    while (true) {
        val frameStep = FrameStep(toolingOverride, owner, durationScale, this, 1)

        // A FramePolicy in the context makes this fail and return; frames are awaited only without
        // one.
        if (currentCoroutineContext()[FramePolicy.Key] != null) {
            FrameErrors.fail()
            return
        }
        frameClock(currentCoroutineContext()).awaitFrame(frameStep)

        // Scale starts at 1; a zero set by the frame step pauses the loop.
        if (durationScale.element == 0f) {
            // Wait before the next frame while the scale is zero
            awaitFirst(observe(ScopedValue(8, this)), ResumeCondition())
        }
    }
}
