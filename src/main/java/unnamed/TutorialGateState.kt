package unnamed

/** Where the first-run tutorial gate stands (UserSessionTracker.gateState). */
enum class TutorialGateState {
    /** Not resolved yet in this process. */
    Undetermined,

    /** The tutorial is to be shown and has not finished. */
    Pending,

    /** The tutorial was finished or skipped. */
    Completed,
}
