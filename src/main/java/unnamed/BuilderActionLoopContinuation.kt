package unnamed

class BuilderActionLoopContinuation(private val builderAction: () -> Any?) {

    // Yields each builder result until the builder returns null.
    suspend fun SequenceScope<Any>.invoke() {
        while (true) {
            // An action that never returns null yields an endless sequence.
            val value = builderAction.invoke() ?: break
            yield(value)
        }
    }
}
