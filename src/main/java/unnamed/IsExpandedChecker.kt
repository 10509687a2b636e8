@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetValue

/**
 * Nothing here suspends; true only for SheetValue.Expanded.
 */
suspend fun IsExpandedChecker(state: SheetValue): Boolean {
    return state == SheetValue.Expanded
}
