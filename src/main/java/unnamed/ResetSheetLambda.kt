@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.CoroutineScope as s31

/**
 * Updates [sheetState].
 */
class ResetSheetLambda(
    @JvmField
    val sheetState: q26
) {
    suspend operator fun invoke(scope: s31) {
        sheetState.d()
    }
}
