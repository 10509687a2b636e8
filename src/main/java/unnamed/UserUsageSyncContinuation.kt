/*
 * Fetches the user's usage data through the purchase manager and publishes new plan details to the
 * view model. It publishes only if the session's account and user are still current when the
 * request ends.
 */
package unnamed

import com.torrivo.android.core.network.model.user.UserUsageData
import java.util.concurrent.CancellationException

class UserUsageSyncContinuation(
    private val viewModel: YearlyPurchaseViewModel,
    private val session: BillingSession,
    private val userId: String
) :
    suspend () -> Unit {
    override suspend fun invoke(): Unit {
        val hError: UserUsageData? = try {
            val userUsage = this.viewModel.purchaseManager.requestWithSession("getUserUsage") {
                val m = getUserUsage()
                val execute = m.execute()
                return@requestWithSession execute.body() as UserUsageData?
            }
            userUsage as? UserUsageData
        } catch (e: CancellationException) {
            throw e
        } catch (l: Exception) {
            null
        }
        if (this.viewModel.stateHolder.matchesSessionAccount(this.session.accountId)) {
            val currentUserId = this.viewModel.sessionProvider.getUserId()?.trim()?.toString()
            if (currentUserId == this.userId) {
                // A user label that is empty after trimming is published as null.
                this.viewModel.planDetailsFlow.value = PlanDetails(this.viewModel.sessionProvider.getUserLabel()?.trim()?.toString()?.takeIf { it.isNotEmpty() }, hError, false, this.session.accountId)
            }
        }
    }
}
