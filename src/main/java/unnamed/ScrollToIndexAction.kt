/*
 * Builds a block that snaps the list state to an item at an offset.
 */
package unnamed

internal fun scrollToIndexAction(
    state: ListScrollState,
    index: Int,
    scrollOffset: Int
): suspend ListScope.() -> Unit = {
    state.snapToItem(index, scrollOffset, true)
}
