package unnamed

import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResultData

/**
 * What one sync of the recovery queue with the backend did: the backend's answer for each queue
 * item it answered (by clientItemId), how many items were entitled and left the queue, and every
 * error or status code met on the way (transport and response checks included).
 */
data class SyncOutcome(
    val outcomesByClientItemId: Map<String, GooglePurchaseSyncResultData> = emptyMap(),
    val archivedCount: Int = 0,
    val outcomeCodes: Set<String> = emptySet(),
) {
    /** The entitled items, as the restore's report counts them restored (archivedCount). */
    @JvmField val restoredCount: Int = archivedCount

    /** The codes met, as the restore's report reads them (outcomeCodes). */
    @JvmField val errors: Set<String> = outcomeCodes

    /**
     * True when the sync granted an entitlement, the only outcome that changes what the account
     * may use.
     */
    fun hasChanges(): Boolean = archivedCount > 0
}
