package unnamed

/** What [SessionRepository2.events] tells about the stored session. */
sealed interface SessionEvent {
    /**
     * The backend no longer accepts the connected account's session (the account is inactive or
     * the session was refused): it must end on this device too.
     */
    data object Connected : SessionEvent
}
