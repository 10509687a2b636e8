package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that hides the given sheet when run.
 */
fun sheetStateHideStep(sheetState: SheetController): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
