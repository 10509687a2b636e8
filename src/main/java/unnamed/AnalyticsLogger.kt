package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections

/**
 * Logs the app's one-time events (first launch, first connection, ...): each event name is logged
 * once per install. The names already logged are kept as a JSON array in [AppPreferences] and
 * read into [cache] at start (CachedJsonLoader).
 */
class AnalyticsLogger(val prefs: AppPreferences, val context: Context) {
    val config = Config(StoredStringSet(prefs, KEY))
    val cache: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val loaded = Mutex()
    private val writeLock = Mutex()
    private var isLoaded = false

    init {
        scope.launch { ensureLoaded() }
    }

    /** Logs [event] unless it was logged before; returns whether it was logged now. */
    suspend fun logOnce(event: String): Boolean {
        ensureLoaded()
        if (!cache.add(event)) return false
        Log.i(TAG, "event: $event")
        writeLock.withLock { config.provider.write(synchronized(cache) { cache.toSet() }) }
        return true
    }

    fun wasLogged(event: String): Boolean = event in cache

    private suspend fun ensureLoaded() {
        loaded.withLock {
            if (!isLoaded) {
                CachedJsonLoader(this).load()
                isLoaded = true
            }
        }
    }

    /** Where the logged event names are stored. */
    class Config(@JvmField val provider: StoredStringSet)

    companion object {
        const val TAG = "AnalyticsLogger"
        @JvmField val KEY = stringPreferencesKey("analytics_logged_events")
    }
}
