@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

/*
 * A tooltip's state (Compose's BasicTooltipState) under the name and member names the tooltip gesture code uses:
 * the hover and long-press handlers show it with a priority and dismiss it when the pointer leaves or the press
 * ends.
 */
typealias StateEffectTarget = BasicTooltipState

/** Shows the tooltip with the given priority (a higher one cancels a running show). */
suspend fun BasicTooltipState.applyMode(mode: StartMode) = show(mode)

suspend fun BasicTooltipState.requestStart(mode: StartMode) = show(mode)

suspend fun BasicTooltipState.begin(mode: StartMode) = show(mode)

/** Dismisses the tooltip. */
fun BasicTooltipState.onStateReleased() = dismiss()

fun BasicTooltipState.dispatch() = dismiss()

fun BasicTooltipState.end() = dismiss()

fun BasicTooltipState.finishMutation() = dismiss()

/** Whether the tooltip is showing. */
fun BasicTooltipState.isBusy(): Boolean = isVisible

fun BasicTooltipState.isRunning(): Boolean = isVisible

/** While a long press holds the tooltip open: dismisses it once the press is released. */
fun applyLongPressState(pressed: Boolean, state: BasicTooltipState) {
    if (!pressed) state.dismiss()
}
