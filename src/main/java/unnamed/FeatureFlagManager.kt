/*
 * Keeps the app's feature flags in a StateFlow. On construction it launches a coroutine that first
 * loads the JSON cached in the preferences DataStore, then fetches fresh flags from the repository
 * if a user token exists. A successful fetch publishes the flags, resets the retry counter and
 * writes them back through CacheWriter. A failed fetch records its message in the error flow and
 * launches a RetryCoroutine with a doubling delay. resetState returns flags, error and counter to
 * their defaults and removes the cached JSON.
 */
package unnamed

import android.util.Log

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonAdapter as JsonTypeCodec
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.torrivo.android.core.network.model.feature.FeatureFlags

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class FeatureFlagManager(
    val repository: FeatureFlagRepository,
    val preferences: AppPreferences,
) {
    /**
     * Main dispatcher with a SupervisorJob, so one failed child coroutine does not cancel the
     * scope and later retries can still launch.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One Moshi adapter serves both directions: reading the cache and writing it.
     */
    val json: JsonTypeCodec<FeatureFlags> =
        Moshi.Builder().build().adapter(FeatureFlags::class.java)

    /**
     * Starts at FeatureFlags.DEFAULT, so readers see the defaults until the cache or a fetch
     * replaces them.
     */
    val _featureFlags: MutableStateFlow<FeatureFlags> = MutableStateFlow(FeatureFlags.DEFAULT)
    val featureFlags: StateFlow<FeatureFlags> = _featureFlags.asStateFlow()

    /**
     * True only while refreshFlags is inside its try block; the finally step sets it back to
     * false.
     */
    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds the message of the last failed refresh. It is cleared when each token-holding refresh
     * starts, and by resetState.
     */
    val _error: MutableStateFlow<String?> = MutableStateFlow(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val refreshLock: Mutex = Mutex()
    /**
     * Counts failures since the last success; it sets both the backoff delay and the retry limit.
     */
    var retryCount: Int = 0

    /**
     * Runs as soon as the manager is constructed; the cached flags are read before the network
     * fetch starts.
     */
    init {
        scope.launch(block = FeatureFlagInitCoroutine(this))
    }

    suspend fun loadCachedFlags() {
        try {
            val cachedJson: String? = preferences.cachedFeatureFlags.first()
            // A missing cache entry, or JSON that parses to null, leaves the current flags
            // untouched. Any thrown exception, such as malformed JSON, is only logged.
            if (cachedJson != null) {
                val flags = json.fromJson(cachedJson)
                if (flags != null) {
                    _featureFlags.value = flags
                }
            }
        } catch (e: Exception) {
            Log.e("FeatureManager", "Failed to load cached feature flags: ${e.message}")
        }
    }

    suspend fun resetState() {
        // Reset to defaults and clear retry state
        _featureFlags.value = FeatureFlags.DEFAULT
        retryCount = 0
        _error.value = null
        // Also removes the cached JSON, so a later loadCachedFlags finds nothing and the defaults
        // stay.
        preferences.dataStore.edit(CacheWriter(null))
    }

    suspend fun refreshFlags(force: Boolean) {
        val userToken: String? = preferences.tokenFlow.first()
        // Without a token nothing is fetched, and flags, error, loading state and retry count stay
        // as they are.
        if (userToken.isNullOrBlank()) {
            return
        }

        _isLoading.value = true
        _error.value = null
        try {
            val freshFlags = repository.getFeatureFlags()
            _featureFlags.value = freshFlags
            retryCount = 0
            // Caches only after publishing. A failed cache write is logged inside cacheFlags and
            // does not count as a refresh failure.
            cacheFlags(freshFlags)
        } catch (e: CancellationException) {
            // Cancellation is rethrown without scheduling a retry
            throw e
        } catch (e: Exception) {
            Log.e("FeatureManager", "Failed to refresh feature flags: ${e.message}")
            _error.value = e.message
            // Exponential backoff, at most four retries
            retryCount++
            if (retryCount < 5) {
                // The delay is 1000 ms shifted left by the count. The first failure waits 2 s,
                // then 4, 8 and 16 s. The fifth failure reaches 5 and launches nothing more until
                // a success or resetState clears the count.
                val delayMs: Long = 1000L * (1L shl retryCount)
                // The retry is launched, not awaited, so this call returns, and loading turns
                // false, before the delay even starts.
                scope.launch(block = RetryCoroutine(delayMs, this))
            }
        } finally {
            // Runs on success, failure and the rethrown cancellation alike, so loading never stays
            // true.
            _isLoading.value = false
        }
    }

    /**
     * Serialisation and DataStore errors are logged and swallowed, so the flags already published
     * stay in place.
     */
    suspend fun cacheFlags(flags: FeatureFlags) {
        try {
            val jsonStr = json.toJson(flags)

            preferences.dataStore.edit(CacheWriter(jsonStr))
        } catch (e: Exception) {
            Log.e("FeatureManager", "Failed to cache feature flags: ${e.message}")
        }
    }
}

/** Where the last fetched flags are kept as JSON, in the app's preferences DataStore. */
private val CACHED_FEATURE_FLAGS = stringPreferencesKey("cached_feature_flags")

/** The cached flags' JSON; null when none is cached. */
val AppPreferences.cachedFeatureFlags: Flow<String?>
    get() = dataStore.data.map { it[CACHED_FEATURE_FLAGS] }

/** The preferences edit that caches [json] as the flags, or clears the cache for null. */
class CacheWriter(private val json: String?) : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside DataStore.edit, which stores the changed preferences as one update once this
     * block returns.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        if (json == null) {
            preferences.remove(CACHED_FEATURE_FLAGS)
        } else {
            preferences[CACHED_FEATURE_FLAGS] = json
        }
    }
}

/** Run once when the manager is built: the cached flags first, then a fetch from the backend. */
class FeatureFlagInitCoroutine(private val manager: FeatureFlagManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadCachedFlags()
        manager.refreshFlags(false)
    }
}

/** A retry after a failed refresh: waits [delayMs], then refreshes again. */
class RetryCoroutine(private val delayMs: Long, private val manager: FeatureFlagManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each retry waits in its own coroutine in the manager's scope; the refresh it then runs
        // may schedule the next one.
        delay(delayMs)
        manager.refreshFlags(true)
    }
}
