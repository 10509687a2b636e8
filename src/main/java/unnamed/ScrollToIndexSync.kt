/*
 * Passes index and scrollOffset to ScrollUtils.animate, together with a ScrollCallback and the
 * list's current layout density.
 */
package unnamed

suspend fun ScrollerScope.ScrollToIndexSync(listState: ListState, index: Int, scrollOffset: Int) {
    ScrollUtils.animate(
        ScrollCallback(this, listState, 0),
        index,
        scrollOffset,
        100,
        listState.layoutInfoState.value.density
    )
}
