/*
 * Loads a country catalog so that concurrent callers of requestCatalog share one running load
 * instead of each starting their own. A mutex guards activeJob and requestCounter. The first
 * caller starts RequestRunCoroutine with a fresh request id, later callers await that same job,
 * and whoever finishes awaiting clears the completed job. loadCatalog checks the fetched pair,
 * stamps it with the current time, saves it to cacheStore and wraps success or failure in a result
 * tagged with the request id.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import java.util.Locale
import java.util.concurrent.CancellationException

class CountryCatalogLoader(
    val repository: LicenseRepository,
    val cacheStore: SnapshotStore,
    val scope: CoroutineScope,
) {
    val timeProvider: Invokable = Invokable { System.currentTimeMillis() }
    val mutex = Mutex()
    var requestCounter = 0L
    /**
     * Non-null while a load is shared; read and written only while holding mutex.
     */
    var activeJob: Deferred<CountryCatalogLoadResult>? = null

    suspend fun readCache(): CountryCatalogSnapshot? {
        return try {
            val snapshot = this.cacheStore.loadSnapshot()
            if (snapshot != null) SnapshotChecks.validated(snapshot) else null
        } catch (cause: CancellationException) {
            // Rethrown so that cancellation still cancels the caller instead of being reported as
            // a cache miss like other errors.
            throw cause
        } catch (cause: Exception) {
            android.util.Log.w("CountryCatalogLoader", "Unable to read country catalog cache", cause)
            null
        }
    }

    suspend fun requestCatalog(locale: Locale): CountryCatalogLoadResult {
        // Starts a new load only when none is running, otherwise joins the running one.
        mutex.lock()
        val job = try {
            var pending = activeJob
            if (pending == null) {
                // Each new load gets the next id, so a counter of 4 gives request 5; callers that
                // join reuse that id.
                val current = requestCounter + 1L
                requestCounter = current
                pending = g53.w(scope, null, { RequestRunCoroutine(current, locale) }, 3)
                activeJob = pending
                pending.invokeOnCompletion(JobCompletionHandler(this, 1, pending))
            }
            pending
        } finally {
            mutex.unlock(null)
        }
        try {
            return job.await()
        } finally {
            // Forget the finished job so that the next call starts a new load.
            mutex.lock()
            try {
                // Clears the slot only if it still holds this job, so a newer job started by
                // another caller is left in place.
                if (activeJob === job && job.isCompleted) {
                    activeJob = null
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }

    suspend fun loadCatalog(
        requestId: Long,
        locale: Locale,
    ): CountryCatalogLoadResult {
        return try {
            val catalog = g53.F { LocaleLoadCoroutine2(this@CountryCatalogLoader, locale) }
            val netherlands = catalog.first
            val countries = catalog.second
            // A snapshot that fails validation counts as a failed load and is never saved.
            val snapshot = SnapshotChecks.validated(
                CountryCatalogSnapshot(
                    fullCountries = netherlands,
                    freeCountries = countries,
                    fetchedAtMillis = (timeProvider.invoke() as Number).toLong(),
                )
            ) ?: throw InvalidCatalogException()
            // A failed save is only logged; the loaded snapshot is still returned.
            try {
                cacheStore.saveSnapshot(snapshot)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                Log.w("CountryCatalogLoader", "Unable to persist country catalog cache", cause)
            }
            LoadedCatalog(requestId, snapshot)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // Any other error becomes a FailedCatalog with the request id, so callers get a result
            // rather than an exception.
            FailedCatalog(requestId, cause)
        }
    }
}
