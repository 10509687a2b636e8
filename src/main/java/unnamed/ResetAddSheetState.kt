/*
 * When the add sheet is hidden, both the restore-expanded flag and the custom-provider sheet flag
 * are cleared; while it is visible nothing changes.
 */
package unnamed

import androidx.compose.runtime.MutableState

private fun ResetAddSheetState(
    isAddSheetVisible: Boolean,
    restoreAddSheetExpandedAfterModeChange: MutableState<Boolean>,
    showAddCustomProviderSheet: MutableState<Boolean>
) {
    if (!isAddSheetVisible) {
        restoreAddSheetExpandedAfterModeChange.value = false
        showAddCustomProviderSheet.value = false
    }
}
