package unnamed

import org.json.JSONObject

internal suspend fun DnsFilterRepository.runRefresh(create: suspend () -> String): String {
    requireFilter(refreshJob.await(), FilterError.STORAGE_FAILED)
    applyPremiumStatus()

    // Captured before create() so a tier change during creation is caught.
    val startingProviderId = premiumStatus()
    val rawString = create()

    // The account tier must not have changed while the payload was created
    val currentProviderId = premiumStatus()
    requireFilter(currentProviderId == startingProviderId, FilterError.PAID_REQUIRED)

    // rawString must be a JSON object, or JSONObject throws.
    return JSONObject(rawString)
        .put("_example_dns_filter_scope", startingProviderId.second)
        .toString()
}
