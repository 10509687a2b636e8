package unnamed

import com.torrivo.android.core.dns.CustomDnsProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ProviderRepository(
    val settings: AppSettings
) {
    val serializer = lazy { Gson() }

    /**
     * Null or blank stored JSON gives an empty list without parsing.
     */
    val providerUpdates = settings.recentFlow.map { json ->
        if (!json.isNullOrBlank()) serializer.value.fromJson<ArrayList<CustomDnsProvider>>(
            json,
            object : TypeToken<ArrayList<CustomDnsProvider>>() {}.type
        )
        else ArrayList()
    }

    fun normalizeProvider(provider: CustomDnsProvider): CustomDnsProvider {
        return provider.copy(
            name = provider.name.trim(),
            serverUrl = provider.serverUrl.trim(),
            servers = provider.servers.map { it.normalize() }.filter { it.isNotEmpty() }
        )
    }

    suspend fun upsertProvider(provider: CustomDnsProvider) {
        val normalized = normalizeProvider(provider)
        // Reads the current stored list once, edits a copy, then writes the whole list back.
        val current = ArrayList(providerUpdates.first())
        // Names match ignoring case, so saving "DNS" replaces an existing "dns" instead of adding
        // a second entry.
        val index = current.indexOfFirst { it.name.equals(normalized.name, ignoreCase = true) }
        if (index >= 0) current[index] = normalized
        else current.add(normalized)
        saveProviders(current)
    }

    suspend fun removeProvider(name: String) {
        val current = ArrayList(providerUpdates.first())
        // Removal matches names case-sensitively and removes every match.
        current.removeAll { it.name == name }
        saveProviders(current)
    }

    suspend fun saveProviders(providers: ArrayList<CustomDnsProvider>) {
        val json = serializer.value.toJson(providers)
        settings.dataStore.editPreferences { preferences ->
            with(StoreProvidersJsonCoroutine(json)) { preferences.invoke() }
        }
    }
}
