@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SheetStateContinuation(private val sheetState: q26) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(sheetState: q26, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(sheetState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Completes only once the sheet state's suspending call returns.
        sheetState.b()
    }
}
