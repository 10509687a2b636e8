@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetValue as ExpandState

/**
 * Nothing here suspends; true only for ExpandState.Expanded.
 */
suspend fun IsExpandedChecker(state: ExpandState): Boolean {
    return state == ExpandState.Expanded
}
