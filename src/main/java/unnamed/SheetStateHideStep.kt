@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState as SheetController

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that hides the given sheet when run.
 */
fun sheetStateHideStep(sheetState: SheetController): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
