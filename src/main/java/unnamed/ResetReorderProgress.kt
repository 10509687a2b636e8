/*
 * When disabled, clears the pending reorder and snaps progress to 1.
 */
package unnamed

suspend fun ResetReorderProgress(enabled: Boolean, reorderProgress: ProgressAnimation, pendingReorder: MutableBoolState) {
    if (!enabled) {
        pendingReorder.setValue(null)
        reorderProgress.snapTo(1.0f)
    }
}
