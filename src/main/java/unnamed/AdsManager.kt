package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections

/**
 * The app-wide set of ad ids (ad placements) that have been shown once, kept across launches as a
 * JSON array in [AppPreferences]. It is read once at start (JsonStringSetLoader) and then kept in
 * [items]; [state] is what view models watch.
 */
class AdsManager(val prefs: AppPreferences, val context: Context) {
    val store = StoredStringSet(prefs, KEY)
    val items: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private val mutableState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val state = ReadOnlyState(mutableState)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val loadLock = Mutex()
    private val writeLock = Mutex()
    private var isLoaded = false

    init {
        scope.launch { ensureLoaded() }
    }

    fun contains(id: String): Boolean = id in items

    /** Adds [id] and stores the set; an id already there changes nothing. */
    suspend fun add(id: String) {
        ensureLoaded()
        val trimmed = id.trim()
        if (trimmed.isEmpty() || !items.add(trimmed)) return
        writeLock.withLock {
            val current = snapshot()
            mutableState.value = current
            store.write(current)
        }
    }

    /** Reads the stored set once; an add waits for it, so the read never drops a newer id. */
    private suspend fun ensureLoaded() {
        loadLock.withLock {
            if (!isLoaded) {
                JsonStringSetLoader(this)()
                isLoaded = true
                mutableState.value = snapshot()
            }
        }
    }

    private fun snapshot(): Set<String> = synchronized(items) { items.toSet() }

    companion object {
        @JvmField val KEY = stringPreferencesKey("ads_shown_ids")
    }
}
