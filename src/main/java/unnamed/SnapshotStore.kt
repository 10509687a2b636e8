/*
 * Caches one country catalog snapshot as a JSON string under a single preferences key in the
 * countryCatalogCache data store. Saving serializes the snapshot with the generated Moshi adapter
 * and overwrites that key. Loading reads the current preferences once and parses the string back.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.torrivo.android.core.data.CountryCatalogSnapshotJsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SnapshotStore(
    context: Context,
    converter: Moshi
) {
    private val database: DataStore<Preferences> = context.countryCatalogCache

    private val adapter: JsonAdapter<CountryCatalogSnapshot> =
        CountryCatalogSnapshotJsonAdapter(converter).nullSafe()

    suspend fun loadSnapshot(): CountryCatalogSnapshot? {
        var cursor: Flow<Preferences> = database.data
        val flow = cursor.map { it[SNAPSHOT_KEY] }
        // first() takes only the current preferences, so this returns once instead of following
        // later edits.
        val line = flow.first()
        var snapshot: CountryCatalogSnapshot? = null
        // A missing key returns null without parsing.
        if (line != null) {
            // Malformed JSON yields null instead of throwing, and the null-safe adapter also maps
            // a stored JSON null to null.
            val parsed = runCatching {
                adapter.fromJson(line)
            }
            if (parsed.isFailure) {
                snapshot = null
            } else {
                snapshot = parsed.getOrNull()
            }
        }
        return snapshot
    }

    suspend fun saveSnapshot(karta: CountryCatalogSnapshot) {
        val json = adapter.toJson(karta)
        // The edit replaces any earlier snapshot under the same key and suspends until the write
        // completes.
        database.edit { prefs: MutablePreferences ->
            prefs[SNAPSHOT_KEY] = json
        }
    }

    companion object {
        val SNAPSHOT_KEY = stringPreferencesKey("snapshot_json")
    }
}
