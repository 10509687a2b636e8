package unnamed

import org.json.JSONObject

internal suspend fun DnsFilterRepository.runRefresh(create: suspend () -> String): String {
    DnsFilterChecks.ensure(storage.isReady(), DnsFilterError.STORAGE_FAILED)
    DnsFilterRepository.applyPremiumStatus(this)

    // Captured before create() so a tier change during creation is caught.
    val startingProviderId = resolveAccountTier() as ProviderSelection
    val rawString = create()

    // The account tier must not have changed while the payload was created
    val currentProviderId = resolveAccountTier()
    DnsFilterChecks.ensure(currentProviderId == startingProviderId, DnsFilterError.PAID_REQUIRED)

    // rawString must be a JSON object, or JSONObject throws.
    return JSONObject(rawString)
        .put("_example_dns_filter_scope", startingProviderId.scopeId())
        .toString()
}
