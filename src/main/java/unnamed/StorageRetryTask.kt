/*
 * Each emitted Unit reapplies the premium status to storage. A failure other than cancellation
 * sets errorFlow to STORAGE_FAILED instead of propagating, so collection goes on.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class StorageRetryTask(val storage: DnsFilterRepository):
FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        return loadStorageState()
    }

    suspend fun loadStorageState() {
        try {
            storage.applyPremiumStatus()
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation throws this exception type, so rethrowing it
            // keeps cancellation working instead of reporting it as a storage error.
            throw e
        } catch (e: Exception) {
            storage.errorFlow.value = FilterError.STORAGE_FAILED;
        }
    }
}
