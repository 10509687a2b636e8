/*
 * Acts only while restoreAddSheetExpandedAfterModeChange is true: it calls b() on the sheet state
 * and then clears the flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public class RestoreSheetExpandedRoutine(private val restoreAddSheetExpandedAfterModeChange: MutableState<Boolean>,
        private val addCustomProviderSheetState: q26) : suspend (CoroutineScope) -> Unit {
    public operator override suspend fun invoke(scope: CoroutineScope) {
        if (restoreAddSheetExpandedAfterModeChange.value) {
            // The flag is cleared whether b() returns or throws, so a restore is tried only once
            // and any Throwable from it is swallowed.
            try {
                addCustomProviderSheetState.b()
                restoreAddSheetExpandedAfterModeChange.value = false
            } catch (e: Throwable) {
                restoreAddSheetExpandedAfterModeChange.value = false
            }
        }
    }
}
