/*
 * Delegates entirely to the sheet state's d call, adding nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

internal suspend fun clearSheetState(
    sheetState: q26
) {
    sheetState.d()
}
