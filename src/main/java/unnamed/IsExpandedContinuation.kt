/*
 * Reports whether a bottom sheet value is Expanded; every other sheet value yields false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetValue

private suspend inline fun IsExpandedContinuation(state: SheetValue): Boolean {
    return when (state) {
        SheetValue.Expanded -> true
        else -> false
    }
}
