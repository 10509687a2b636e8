@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that hides the add-custom-provider sheet when run.
 */
fun addCustomProviderSheetStep(
    addCustomProviderSheetState: SheetState
): suspend CoroutineScope.() -> Unit = {
    addCustomProviderSheetState.hide()
}

/**
 * The suspend block that Java launches (`new AddCustomProviderSheetStep(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class AddCustomProviderSheetStep(
    private val sheetState: SheetState,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addCustomProviderSheetStep(sheetState).invoke(scope)
    }
}
