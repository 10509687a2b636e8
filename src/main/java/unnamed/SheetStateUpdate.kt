/*
 * Shows a Material 3 bottom sheet, suspending until its show animation completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

internal class SheetStateUpdate(
    private val sheetState: SheetState
) {

    suspend fun run() {
        sheetState.show()
    }
}
