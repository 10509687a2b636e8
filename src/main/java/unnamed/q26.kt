@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/*
 * A modal bottom sheet's state (Material 3 SheetState) under the short name and member names the sheet code
 * reads it by.
 */
typealias q26 = SheetState

/** Opens the sheet fully (SheetState.expand). */
suspend fun SheetState.b() = expand()

/** Hides the sheet (SheetState.hide). */
suspend fun SheetState.d() = hide()
