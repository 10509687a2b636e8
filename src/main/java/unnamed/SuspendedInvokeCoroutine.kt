/*
 * Suspending extension that calls run on the transaction lock.
 */
package unnamed

suspend fun TransactionLock.suspendedInvokeCoroutine() {
    this.run()
}
