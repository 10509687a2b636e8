package unnamed

/** Where the overlay's sequence stands: its current [phase]. */
data class OverlayTransition(
    val phase: OverlayState,
)
