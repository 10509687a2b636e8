/*
 * Passes the given boolean straight to the subscription repository's updateState.
 */
package unnamed

class FlagUpdater2(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(state: Boolean) {
        subscriptionRepository.updateState(state)
    }
}
