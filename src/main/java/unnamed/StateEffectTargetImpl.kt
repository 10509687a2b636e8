@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

/*
 * The tooltip state under the name the effect blocks cast it to (Compose's own implementation of BasicTooltipState is
 * internal to the library, so the cast names the public type).
 */
typealias StateEffectTargetImpl = BasicTooltipState

/** Shows the tooltip with the given priority, as applyMode does. */
suspend fun BasicTooltipState.dispatch(mode: StartMode) = show(mode)
