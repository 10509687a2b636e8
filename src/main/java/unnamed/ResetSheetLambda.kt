/*
 * Calls d on the given sheet state from a coroutine, with experimental Material3 APIs enabled for
 * the whole file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Updates [sheetState].
 */
class ResetSheetLambda(
    @JvmField
    val sheetState: q26
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.d()
    }
}
