package unnamed

private suspend inline fun IsExpandedContinuation(state: ExpansionState): Boolean {
    // Every state other than Expanded counts as not expanded.
    return when (state) {
        ExpansionState.Expanded -> true
        else -> false
    }
}
