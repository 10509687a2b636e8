package unnamed

/** How the tutorial's highlight glow shows, one for each TutorialPhase. */
enum class CardVisibility { HIDDEN, APPEARING, VISIBLE, TRANSITIONING, DISAPPEARING }
