/*
 * Writes the pending session-validation flag to the owner's storage.
 */
package unnamed

internal class PendingFlagSetter(
    private val owner: SessionRepository2,
    private val pending: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.storage.setPendingSessionValidation(pending)
    }
}
