/*
 * Passes every argument straight to BillingStore.retryPurchase and returns its result unchanged.
 */
package unnamed

suspend fun SupportErrorLogCoroutine(database: BillingDatabase, record: PurchaseRecord, errorCode: String, supportReference: String, queueState: String, now: Long): Any? {
    return BillingStore.retryPurchase(
        database,
        record,
        errorCode,
        supportReference,
        queueState,
        now
    )
}
