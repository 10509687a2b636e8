package unnamed

// Returns the given flag unchanged.
class BooleanResultCoroutine : suspend (Boolean) -> Boolean {

    /**
     * Identity mapping: true stays true, false stays false; the body never suspends.
     */
    override suspend fun invoke(value: Boolean): Boolean =
        value
}
