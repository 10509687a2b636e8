/*
 * Keeps only selected group keys that are still selectable, and leaves selection mode and closes
 * the delete confirmation when nothing is selectable.
 */
package unnamed

suspend fun RetainSelectedGroupsScope.retainSelectedGroupsCoroutine(allSelectableGroupKeys: Set<String>) {
    val keysState = selectedGroupKeys
    val copy = keysState.value.toMutableSet()
    copy.retainAll(allSelectableGroupKeys)
    keysState.value = copy
    // An empty selectable set triggers this, not an empty selection.
    if (allSelectableGroupKeys.isEmpty()) {
        isSelectionMode.value = false
        showDeleteConfirmation.setMenuOpen(false)
    }
}
