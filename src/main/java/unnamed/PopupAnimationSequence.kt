package unnamed

class PopupAnimationSequence(
    private val morphProgress: vn,
    private val popupFirstFrameCommitted: CompletionSignal,
    private val popupVisible: BooleanState,
    private val expanded: BooleanState,
    private val popupReadyToOwnSelector: BooleanState,
    private val popupRowsInteractive: BooleanState,
    private val exposeFullCountryCatalog: BooleanState,
    private val pendingLockedCountrySelection: BooleanState,
    private val latestOnLockedCountrySelected: ComposeStateGetter
) {
    suspend fun run() {
        // Nothing runs unless the popup is already visible; only the collapse branch hides it.
        if (!(popupVisible.value as Boolean)) return
        if (expanded.value as Boolean) {
            // Reset the popup, wait for its first frame, then morph it open.
            morphProgress.f(0.0f)
            popupReadyToOwnSelector.value = false
            popupRowsInteractive.value = false
            exposeFullCountryCatalog.value = false
            pendingLockedCountrySelection.value = null
            // The popup takes over the selector only after its first frame is committed, never
            // before.
            popupFirstFrameCommitted.awaitSignal()
            popupReadyToOwnSelector.value = true
            vn.c(morphProgress, 1f, AnimationSpecFactory.create(260, 2, EaseInOutEasing.easing))
            // The full catalog and row input are enabled only once the open morph has finished.
            exposeFullCountryCatalog.value = true
            popupRowsInteractive.value = true
        } else {
            // Morph closed, hide the popup and deliver any selection made while it was locked.
            popupRowsInteractive.value = false
            vn.c(morphProgress, 0f, AnimationSpecFactory.create(170, 2, EaseInOutEasing.easing))
            morphProgress.f(0.0f)
            popupVisible.value = false
            popupReadyToOwnSelector.value = false
            val latest = pendingLockedCountrySelection.value as String?
            if (latest != null) {
                pendingLockedCountrySelection.value = null
                (latestOnLockedCountrySelected.value as kg2).h(latest)
            }
        }
    }
}
