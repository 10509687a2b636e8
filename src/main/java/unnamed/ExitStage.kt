package unnamed

/**
 * Where the panel's exit stands: IDLE while it is shown; AWAITING_PARENT once its fade-out has finished and the
 * parent has been told to continue, until the parent takes over or the panel returns to IDLE and shows again.
 */
enum class ExitStage {
    IDLE,
    AWAITING_PARENT,
}
