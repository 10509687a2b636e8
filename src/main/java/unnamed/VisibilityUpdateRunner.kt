/*
 * Loads clipboard content and syncs the selection with the input, then marks the field as editing.
 */
package unnamed

private suspend fun TextFieldState.runVisibilityUpdate() {
    loadClipboardContent()
    syncSelectionWithInput()
    isEditing = true
}
