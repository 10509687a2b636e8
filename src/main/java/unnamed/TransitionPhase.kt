package unnamed

/**
 * Phases of a row's fold transition. Dismissal: FOLDING, TRIMMING, then HIDDEN. Entrance: REVEALING_LINE,
 * UNFOLDING, then VISIBLE.
 */
enum class TransitionPhase {
    VISIBLE,
    FOLDING,
    TRIMMING,
    HIDDEN,
    REVEALING_LINE,
    UNFOLDING,
}
