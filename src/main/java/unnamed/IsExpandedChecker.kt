package unnamed

/**
 * Nothing here suspends; true only for ExpandState.Expanded.
 */
suspend fun IsExpandedChecker(state: ExpandState): Boolean {
    return state == ExpandState.Expanded
}
