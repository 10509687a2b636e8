/*
 * Runs the delayed show block through runWithTimeout with a limit of 1500, then cleans up.
 */
package unnamed

private suspend fun StateEffectTarget.mutateWithDelay(
    cancellableShow: Function1<*, *>,
    mutatePriority: StartMode
) {
    try {
        runWithTimeout(1500L, DelayedShowBlock(null, cancellableShow))
    } finally {
        // The finally block runs even when the block throws, but PreventUserInput skips
        // finishMutation.
        if (mutatePriority != StartMode.PreventUserInput) {
            finishMutation()
        }
    }
}
