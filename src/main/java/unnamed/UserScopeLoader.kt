/*
 * Loads the billing scope for userScope at time now through BillingStore and returns the result.
 */
package unnamed

class UserScopeLoader(
    private val owner: BillingDatabase,
    private val userScope: String,
    private val now: Long
) : SuspendLambda(1) {
    suspend operator fun invoke(): Any? {
        return BillingStore.loadScope(owner, userScope, now)
    }
}
