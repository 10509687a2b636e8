package unnamed

/** The outcome of one catalog load; [requestId] tells which load of CountryCatalogLoader it was. */
sealed class CountryCatalogLoadResult {
    abstract val requestId: Long
}

/** A catalog fetched, checked and (where the write worked) cached. */
data class LoadedCatalog(override val requestId: Long, val snapshot: CountryCatalogSnapshot) : CountryCatalogLoadResult()

/** A load that failed; [cause] is what stopped it. */
data class FailedCatalog(override val requestId: Long, val cause: Throwable) : CountryCatalogLoadResult()

/** A fetched catalog that SnapshotChecks refused. */
class InvalidCatalogException : IllegalStateException("The country catalog is invalid")

/** The checks a catalog passes before it is used or cached, whether fetched or read from the cache. */
object SnapshotChecks {
    const val SCHEMA_VERSION = 1

    /** [snapshot] when it has the current schema, a save time and at least one country; else null. */
    fun validated(snapshot: CountryCatalogSnapshot): CountryCatalogSnapshot? = snapshot.takeIf {
        it.schemaVersion == SCHEMA_VERSION && it.fetchedAtMillis > 0L && it.fullCountries.isNotEmpty()
    }
}

/**
 * Run when a catalog load finishes, however it ends: the loader forgets the job unless a newer one
 * replaced it, so a caller cancelled while waiting does not leave a finished job shared. [kind] 1
 * is the only one the loader uses.
 */
class JobCompletionHandler(
    private val loader: CountryCatalogLoader,
    @JvmField val kind: Int,
    private val job: kotlinx.coroutines.Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (loader.activeJob === job) {
            loader.activeJob = null
        }
    }
}
