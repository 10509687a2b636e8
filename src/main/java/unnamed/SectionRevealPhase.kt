package unnamed

/**
 * Phases of the connection hub's section reveal: a line is drawn first, then the section unfolds from it,
 * and then it stays visible. A section restored after the reveal already ran starts at VISIBLE.
 */
enum class SectionRevealPhase {
    REVEALING_LINE,
    UNFOLDING,
    VISIBLE,
}
