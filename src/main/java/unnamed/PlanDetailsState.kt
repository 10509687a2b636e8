package unnamed

import com.torrivo.android.core.network.model.user.UserUsageData

/**
 * The current plan's details as the paywall shows them: the account's e-mail, its usage as the
 * backend last reported it, whether a load was started, and the billing session they belong to.
 */
data class PlanDetailsState(
    val email: String?,
    val usageData: UserUsageData? = null,
    val loaded: Boolean = false,
    val accountId: String?,
)
