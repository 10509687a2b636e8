/*
 * A suspend predicate that is true only when the sheet value is Expanded.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetValue

class ExpandedStateCheck {
    suspend operator fun invoke(it: SheetValue) = it == SheetValue.Expanded
}
