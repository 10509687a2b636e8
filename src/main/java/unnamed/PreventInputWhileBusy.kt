package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts blocking user input while busy, and ends it once a running effect finds the indicator
 * idle.
 */
suspend fun PreventInputWhileBusy(target: BusyIndicator, state: EffectState) {
    val indicator: BusyIndicatorState = target as BusyIndicatorState
    if (indicator.isBusy()) {
        val startTarget: StateEffectTarget = state as StateEffectTarget
        startTarget.begin(StartMode.PreventUserInput)
    }
    val checkTarget: StateEffectTarget = state as StateEffectTarget
    if (checkTarget.isRunning()) {
        val stillBusy: BusyIndicatorState = target as BusyIndicatorState
        if (!stillBusy.isBusy()) {
            val stopTarget: StateEffectTarget = state as StateEffectTarget
            stopTarget.end()
        }
    }
}

/**
 * The suspend block that Java launches (`new PreventInputWhileBusy(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class PreventInputWhileBusy(
    private val target: BusyIndicator,
    private val state: EffectState,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreventInputWhileBusy(target, state)
    }
}
