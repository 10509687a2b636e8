/*
 * Clears any earlier error, awaits the refresh job, checks storage readiness, applies premium
 * status and runs the work; other failures are recorded in errorFlow and the fallback is returned.
 */
package unnamed

import java.util.concurrent.CancellationException

class StorageFallbackWorker(
    private val repository: DnsFilterRepository,
    private val work: suspend () -> Any,
    private val fallback: Any
) {
    suspend operator fun invoke(): Any {
        repository.errorFlow.value = null
        return try {
            val storageReady = repository.refreshJob.await()
            requireFilter(storageReady, FilterError.STORAGE_FAILED)
            repository.applyPremiumStatus()
            work()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Exceptions carrying no FilterError report STORAGE_FAILED.
            val error = (exception as? FilterException)?.error ?: FilterError.STORAGE_FAILED
            repository.errorFlow.value = error
            fallback
        }
    }
}
