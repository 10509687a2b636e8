package unnamed

/** Set once Libbox.setup has run without error in this process; the engine sets it up only once. */
object LibboxSetupState {
    @Volatile var configured: Boolean = false
}
