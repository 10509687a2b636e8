/*
 * Runs the open or close sequence of a country popup, chosen by the expanded state, and only while
 * the popup is visible. Opening resets the morph and the flags, then waits for the first-frame
 * channel before it hands the selector to the popup and animates the morph to 1. Closing first
 * makes the rows inert, then animates the morph to 0 and hides the popup. After that it delivers
 * any pending locked selection through the latest callback. invoke starts run on the caller's
 * continuation, so the class works as a two-argument suspend callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PopupAnimationSequence(
    private val morphProgress: AnimatedValue,
    private val popupFirstFrameCommitted: Channel<Any?>,
    private val popupVisible: BooleanState,
    private val expanded: BooleanState,
    private val popupReadyToOwnSelector: BooleanState,
    private val popupRowsInteractive: BooleanState,
    private val exposeFullCountryCatalog: BooleanState,
    private val pendingLockedCountrySelection: MutableState<String?>,
    private val latestOnLockedCountrySelected: ComposeStateGetter<(String) -> Any?>
) : Callback2<Any?, Any?, Any?> {
    suspend fun run() {
        // If the popup is hidden, neither branch runs: a collapse with nothing shown does no work
        // and clears no pending selection.
        if (!(popupVisible.value as Boolean)) return
        if (expanded.value as Boolean) {
            // Reset the popup, wait for its first frame, then morph it open.
            morphProgress.snapTo(0.0f)
            // These flags are cleared before waiting, so no row accepts input and no stale locked
            // selection survives while the popup commits its first frame.
            popupReadyToOwnSelector.value = false
            popupRowsInteractive.value = false
            exposeFullCountryCatalog.value = false
            pendingLockedCountrySelection.value = null
            // This suspends until any value is sent on the channel, so selector ownership passes
            // only after the popup has drawn once.
            popupFirstFrameCommitted.receive()
            popupReadyToOwnSelector.value = true
            morphProgress.animateTo(1f, AnimationSpecFactory.create(260, 2, EaseInOutEasing.easing))
            // The full catalog and interactive rows are enabled only after animateTo returns, so
            // they stay off for the whole opening morph.
            exposeFullCountryCatalog.value = true
            popupRowsInteractive.value = true
        } else {
            // Morph closed, hide the popup and deliver any selection made while it was locked.
            popupRowsInteractive.value = false
            morphProgress.animateTo(0f, AnimationSpecFactory.create(170, 2, EaseInOutEasing.easing))
            morphProgress.snapTo(0.0f)
            popupVisible.value = false
            popupReadyToOwnSelector.value = false
            // A selection made while the popup was locked is held until close and then delivered
            // once; it is cleared before the callback runs.
            val latest = pendingLockedCountrySelection.value as String?
            if (latest != null) {
                pendingLockedCountrySelection.value = null
                latestOnLockedCountrySelected.value(latest)
            }
        }
    }

    /**
     * The form the filter bar builds it in (FilterChipRow): the same states and a continuation slot (always
     * null), for LaunchedEffect, which calls invoke with its scope and continuation.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        morphProgress: AnimatedValue,
        popupFirstFrameCommitted: Channel<Any?>,
        popupVisible: BooleanState,
        expanded: BooleanState,
        popupReadyToOwnSelector: BooleanState,
        popupRowsInteractive: BooleanState,
        exposeFullCountryCatalog: BooleanState,
        pendingLockedCountrySelection: MutableState<String?>,
        latestOnLockedCountrySelected: ComposeStateGetter<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(
        morphProgress, popupFirstFrameCommitted, popupVisible, expanded, popupReadyToOwnSelector, popupRowsInteractive,
        exposeFullCountryCatalog, pendingLockedCountrySelection,
        latestOnLockedCountrySelected as ComposeStateGetter<(String) -> Any?>,
    )

    /**
     * The scope argument is ignored. startCoroutineUninterceptedOrReturn runs run directly and
     * returns COROUTINE_SUSPENDED if run suspends, otherwise its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
