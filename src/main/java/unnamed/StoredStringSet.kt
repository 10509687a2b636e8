package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray

/**
 * One string preference of [prefs] that holds a JSON array of strings, as AdsManager and
 * AnalyticsLogger keep their sets. Reading it back into a set is their loaders' work
 * (JsonStringSetLoader, CachedJsonLoader); this writes a set as such an array.
 */
class StoredStringSet(private val prefs: AppPreferences, private val key: Preferences.Key<String>) {
    /** The stored array's text, null while nothing is stored. */
    val valueFlow: Flow<String?> = prefs.dataStore.data.map { it[key] }

    suspend fun firstValue(): String? = valueFlow.first()

    suspend fun write(values: Set<String>) {
        prefs.dataStore.edit { it[key] = JSONArray(values.toList()).toString() }
    }
}
