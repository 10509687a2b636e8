/*
 * Keeps custom DNS providers as one JSON string in preferences. providerUpdates re-parses the list
 * on every emission of the settings' recent flow. Upsert and remove read its current value with
 * first(), edit a copy and write the whole list back through saveProviders. Both hold a
 * per-instance mutex, so their edits in this instance don't overwrite each other.
 */
package unnamed

import com.torrivo.android.core.dns.CustomDnsProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import androidx.datastore.preferences.core.edit as editPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProviderRepository(
    val settings: AppPreferences
) {
    // The list is stored as a JSON array written by CustomDnsProvider's generated adapter.
    val providerListAdapter: Lazy<JsonAdapter<List<CustomDnsProvider>>> = lazy {
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, CustomDnsProvider::class.java))
    }

    /**
     * Null or blank stored JSON gives an empty list without parsing; CustomDnsProviderLoader
     * parses and cleans the rest.
     */
    @Suppress("UNCHECKED_CAST")
    val providerUpdates: Flow<List<CustomDnsProvider>> = flow {
        settings.recentFlow.collect(CustomDnsProviderLoader(this as kotlinx.coroutines.flow.FlowCollector<Any?>, this@ProviderRepository))
    }

    // Serializes read-modify-write of the stored provider list.
    private val providerLock = Mutex()

    fun normalizeProvider(provider: CustomDnsProvider): CustomDnsProvider {
        return provider.copy(
            name = provider.name.trim(),
            serverUrl = provider.serverUrl.trim(),
            servers = provider.servers.map { it.normalize() }.filter { it.isNotEmpty() }
        )
    }

    suspend fun upsertProvider(provider: CustomDnsProvider): Unit = providerLock.withLock {
        val normalized = normalizeProvider(provider)
        val current = ArrayList(providerUpdates.first())
        // Names match case-insensitively, so saving "Home" over an existing "home" replaces that
        // entry and keeps the new casing.
        val index = current.indexOfFirst { it.name.equals(normalized.name, ignoreCase = true) }
        if (index >= 0) current[index] = normalized
        else current.add(normalized)
        saveProviders(current)
    }

    suspend fun removeProvider(name: String): Unit = providerLock.withLock {
        val current = ArrayList(providerUpdates.first())
        // Unlike upsert, removal matches names exactly, so "home" does not remove "Home".
        current.removeAll { it.name == name }
        saveProviders(current)
    }

    suspend fun saveProviders(providers: ArrayList<CustomDnsProvider>) {
        // Serializes the full list and replaces the stored string in a single DataStore edit.
        val json = providerListAdapter.value.toJson(providers)
        settings.dataStore.editPreferences { preferences ->
            preferences[PreferencesKeys.recentKey] = json
        }
    }

    // Server addresses are stored without surrounding blanks.
    private fun String.normalize(): String = trim()
}
