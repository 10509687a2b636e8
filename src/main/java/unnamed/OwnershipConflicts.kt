package unnamed

/**
 * The conflict codes that block buying a plan after the owned purchases were reconciled with the
 * backend.
 */
object OwnershipConflicts {
    /**
     * A recorded purchase whose backend answer carries an error code blocks with that code. A
     * recorded purchase that already holds [plan] blocks with GOOGLE_PLAY_PURCHASE_CONFLICT.
     */
    fun codesFor(plan: PlanId, records: List<DecryptedPurchase>, result: SyncOutcome): Set<String> {
        val codes = LinkedHashSet<String>()
        for (record in records) {
            val answer = result.outcomesByClientItemId[record.clientItemId]
            answer?.error?.code?.takeIf { it.isNotBlank() }?.let { codes.add(it) }
            if (record.expectedPlanId == plan.id) codes.add("GOOGLE_PLAY_PURCHASE_CONFLICT")
        }
        return codes
    }
}
