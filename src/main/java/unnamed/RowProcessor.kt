/*
 * Upserts one purchase record through the billing store and returns whatever that call returns.
 */
package unnamed

import unnamed.BillingStore as QueryHandler

internal class RowProcessor(
    private val handler: QueryHandler,
    private val row: PurchaseRecord,
) {
    suspend fun invoke(): Any? {
        return handler.upsertPurchaseQueue(row)
    }
}
