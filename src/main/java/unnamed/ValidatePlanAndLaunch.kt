/*
 * Returns null after reporting a failure if the chosen catalog plan no longer equals this offer's
 * plan; otherwise it ensures the coordinator session for the launch generation and returns its
 * preflight result.
 */
package unnamed

suspend fun BasePlanOffer.ValidatePlanAndLaunch(
    coordinator: GooglePlayBillingManager,
    launchGeneration: FingerprintKey,
    planId: PlanId,
    catalogPlan: GooglePlayPlan
): Any? {
    if (catalogPlan != plan) {
        CoroutineUtils.fail("Selected Google Play plan no longer matches the production catalog.")
        return null
    }

    coordinator.ensureActiveSession(launchGeneration)

    return coordinator.preflight(
        planId,
        catalogPlan,
        launchGeneration
    )
}
