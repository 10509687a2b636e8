package unnamed

/**
 * Phases of the overlay's show-and-exit sequence, in order: nothing shown, the scrim fading in, the buttons
 * entering, the illusion falling, and the exit animating out.
 */
enum class OverlayState {
    INITIAL,
    SCRIM_FADING_IN,
    BUTTONS_ENTERING,
    ILLUSION_FALLING,
    EXIT_ANIMATING,
}
