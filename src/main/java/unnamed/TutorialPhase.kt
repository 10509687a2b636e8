package unnamed

/**
 * Where the tutorial overlay stands: HIDDEN (nothing shown), APPEARING (the first step fading in), VISIBLE (a step is
 * shown), TRANSITIONING (moving from one step to another) and DISAPPEARING (the overlay leaving after the tutorial
 * ended).
 */
enum class TutorialPhase {
    HIDDEN,
    APPEARING,
    VISIBLE,
    TRANSITIONING,
    DISAPPEARING,
}
