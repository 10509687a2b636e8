package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that hides the add-custom-provider sheet when run.
 */
fun addCustomProviderSheetStep(
    addCustomProviderSheetState: SheetController
): suspend CoroutineScope.() -> Unit = {
    addCustomProviderSheetState.hide()
}
