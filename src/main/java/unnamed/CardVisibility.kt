package unnamed

/** How the tutorial's highlight glow shows, one for each TutorialPhase (PulseAnimationCoroutine3's AnimationPhase). */
enum class CardVisibility { HIDDEN, APPEARING, VISIBLE, TRANSITIONING, DISAPPEARING }
