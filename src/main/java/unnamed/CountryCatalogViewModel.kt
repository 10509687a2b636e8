package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/** Where the catalog shown came from. */
enum class CatalogSource {
    CACHE,
    REMOTE,
}

/** The country catalog as the screens show it. */
data class CountryCatalogUiState(
    /** Every country of the catalog (what a subscription opens). */
    val fullCountries: List<String> = emptyList(),
    /** The countries open without a subscription. */
    val freeCountries: List<String> = emptyList(),
    /** Null until a catalog was applied. */
    val source: CatalogSource? = null,
    /** How old the catalog was when it was applied (0 for one just fetched). */
    val cacheAgeMs: Long = 0L,
    val isLoading: Boolean = false,
    /** Why the last remote load failed; the catalog shown stays. */
    val error: String? = null,
    /** True while the account's role is a paid one (PurchaseAcknowledger). */
    val isPaid: Boolean = false,
) {
    /** The countries the user may connect to without an unlock. */
    val availableCountries: List<String>
        get() = if (isPaid) fullCountries else freeCountries
}

/**
 * The app-wide country catalog (one instance, shared by the connect, sites and settings view
 * models): the stored catalog at once, then the backend's, fetched again when the app language
 * changes. Whether the full catalog is open follows the account's role, which only the backend
 * grants (PurchaseAcknowledger).
 */
class CountryCatalogViewModel(
    val context: Context,
    val licenseRepository: LicenseRepository,
    val snapshotStore: SnapshotStore,
    val acknowledger: PurchaseAcknowledger,
    val prefs: AppPreferences,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val catalogLoader = CountryCatalogLoader(licenseRepository, snapshotStore, scope)

    private val mutableState = MutableStateFlow(CountryCatalogUiState())
    val catalogState: StateFlow<CountryCatalogUiState> = mutableState.asStateFlow()

    /** Id of the newest load; an older answer arriving later is dropped. */
    private var lastRequestId = 0L

    /** Counts the refreshes started; only the newest may end the loading or record a failure. */
    private var latestRefresh = 0L

    init {
        scope.launch { loadCachedItemCoroutine() }
        scope.launch {
            acknowledger.roleState.isPaid.collect { paid -> mutableState.update { it.copy(isPaid = paid) } }
        }
        // The first value is the language the start-up load already used.
        scope.launch {
            prefs.languageFlow.distinctUntilChanged().drop(1).collect { refresh(forceRemote = true) }
        }
    }

    /** Shows [catalog]; a cached one never replaces a catalog already fetched from the backend. */
    fun applyCatalog(catalog: CountryCatalogSnapshot, source: CatalogSource, cacheAgeMs: Long) {
        mutableState.update { current ->
            if (source == CatalogSource.CACHE && current.source == CatalogSource.REMOTE) {
                current
            } else {
                current.copy(
                    fullCountries = catalog.fullCountries,
                    freeCountries = catalog.freeCountries,
                    source = source,
                    cacheAgeMs = cacheAgeMs,
                )
            }
        }
    }

    /**
     * Loads the catalog from the backend. Without [forceRemote] a catalog already fetched in this
     * process is kept. A failure keeps the catalog shown and records the error.
     */
    suspend fun refresh(forceRemote: Boolean) {
        if (!forceRemote && mutableState.value.source == CatalogSource.REMOTE) return
        val refreshId = ++latestRefresh
        mutableState.update { it.copy(isLoading = true, error = null) }
        when (val result = catalogLoader.requestCatalog(currentLocale())) {
            is LoadedCatalog -> {
                if (result.requestId >= lastRequestId) {
                    lastRequestId = result.requestId
                    applyCatalog(result.snapshot, CatalogSource.REMOTE, 0L)
                }
                if (refreshId == latestRefresh) mutableState.update { it.copy(isLoading = false) }
            }
            is FailedCatalog -> {
                Log.w(TAG, "Country catalog load failed", result.cause)
                if (refreshId == latestRefresh) {
                    mutableState.update { it.copy(isLoading = false, error = result.cause.message ?: result.cause.javaClass.simpleName) }
                }
            }
        }
    }

    /** The app language when one is set, else the system's. */
    private suspend fun currentLocale(): Locale {
        val stored = prefs.languageFlow.firstOrNull()
        val tag = AppLanguage.resolveCode(stored)
        return Locale.forLanguageTag(tag).takeIf { it.language.isNotBlank() }
            ?: context.resources.configuration.locales[0]
    }

    companion object {
        const val TAG = "CountryCatalog"
    }
}
