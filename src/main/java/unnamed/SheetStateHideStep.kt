/*
 * Builds a coroutine block that hides the given bottom sheet and suspends until hiding finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

fun sheetStateHideStep(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
