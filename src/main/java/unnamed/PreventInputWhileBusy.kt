package unnamed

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
