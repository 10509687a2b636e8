package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SheetStateContinuation(private val sheetState: q26) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Completes only once the sheet state's suspending call returns.
        sheetState.b()
    }
}
