@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetValue as ExpansionState

private suspend inline fun IsExpandedContinuation(state: ExpansionState): Boolean {
    // Every state other than Expanded counts as not expanded.
    return when (state) {
        ExpansionState.Expanded -> true
        else -> false
    }
}
