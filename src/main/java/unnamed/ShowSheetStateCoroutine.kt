@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/**
 * Delegates entirely to the sheet state and adds no handling of its own.
 */
internal suspend fun showSheetStateCoroutine(sheetState: q26) {
    sheetState.b()
}
