package unnamed

/** Runs [block], restarting it whenever the anchors read from the state change. */
internal fun AnchorDragState.restartingDragTask(
    block: suspend AnchorDragScope.(AnchorSet) -> Unit
): suspend () -> Unit = {
    androidx.compose.material3.internal.a(AnchorsInput(this, 3), RestartableDragBlock(this, null, block))
}
