/*
 * Keeps a list of package entries stored as one JSON array string in preferences, matched by
 * package name without regard to case. Each write method reads the current list once from
 * packageStore, builds a new list in memory and passes it to persistPackages. persistPackages
 * filters, deduplicates, sorts and serializes that list. An empty result removes the stored key
 * instead of writing an empty array.
 */
package unnamed

import kotlinx.coroutines.isActive

import androidx.datastore.preferences.core.edit
import java.util.Locale
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CatalogRepository(
    val dependencies: AppPreferences
) {
    val packageStore = dependencies.updateFlow.mapToPackageEntries()

    @Throws(JSONException::class)
    suspend fun upsertPackage(packageName: String, displayName: String, countryCode: String) {
        val normalizedPackage = packageName.trim()
        if (normalizedPackage.isEmpty()) return

        // Country codes are trimmed and upper-cased, and blank input falls back to "US", so " gb "
        // becomes "GB".
        val normalizedCountry = countryCode.trim().uppercase(Locale.US).ifEmpty { "US" }
        val now = System.currentTimeMillis()
        // first() takes one snapshot of the current list rather than staying subscribed.
        val existing = packageStore.first()
        val match = existing.firstOrNull {
            it.packageName.lowercase(Locale.US) == normalizedPackage.lowercase(Locale.US)
        }
        // A matched entry keeps its createdAtMillis and its original package-name casing, so
        // upserting "com.app" over "Com.App" still stores "Com.App". A new entry gets now for both
        // timestamps. A blank displayName falls back to the package name.
        val updatedEntry = match?.copy(
            displayName = displayName.trim().ifEmpty { normalizedPackage },
            countryCode = normalizedCountry,
            isActive = true,
            updatedAtMillis = now
        ) ?: PackageEntry(
            packageName = normalizedPackage,
            displayName = displayName.trim().ifEmpty { normalizedPackage },
            countryCode = normalizedCountry,
            isActive = true,
            createdAtMillis = now,
            updatedAtMillis = now
        )

        // Dropping every case variant before appending leaves exactly one entry for this name.
        val updated = existing.filterNot {
            it.packageName.lowercase(Locale.US) == normalizedPackage.lowercase(Locale.US)
        } + updatedEntry
        persistPackages(updated)
    }

    @Throws(JSONException::class)
    suspend fun removePackages(packages: Set<String>) {
        // Requested names are trimmed and lower-cased, but stored names are only lower-cased
        // before comparison.
        val normalized = packages.map { it.trim().lowercase(Locale.US) }.toSet()
        if (normalized.isEmpty()) return

        val updated = packageStore.first().filterNot {
            normalized.contains(it.packageName.lowercase(Locale.US))
        }
        persistPackages(updated)
    }

    @Throws(JSONException::class)
    suspend fun updatePackage(
        packageName: String,
        transform: (PackageEntry) -> PackageEntry
    ) {
        val normalized = packageName.trim()
        if (normalized.isEmpty()) return

        // Matching here ignores case, as it does in upsertPackage.
        val target = normalized.lowercase(Locale.US)
        // transform runs on each case-insensitive match. With no match, the list is written back
        // unchanged.
        val updated = packageStore.first().map { entry ->
            if (entry.packageName.lowercase(Locale.US) == target) {
                transform(entry)
            } else {
                entry
            }
        }
        persistPackages(updated)
    }

    @Throws(JSONException::class)
    suspend fun persistPackages(entries: List<PackageEntry>) {
        // Blank names are dropped and the first entry per lower-cased name wins. Sorting uses the
        // raw name, which is case-sensitive, so "Zeta" sorts before "alpha".
        val valid = entries
            .filter { it.packageName.isNotBlank() }
            .distinctBy { it.packageName.lowercase(Locale.US) }
            .sortedBy { it.packageName }

        // An empty list is stored as a null payload
        if (valid.isEmpty()) {
            dependencies.dataStore.edit { it.remove(PreferencesKeys.updateKey) }
            return
        }

        val payload = JSONArray().apply {
            valid.forEach { entry ->
                put(
                    JSONObject()
                        .put("packageName", entry.packageName)
                        .put("displayName", entry.displayName)
                        .put("countryCode", entry.countryCode)
                        .put("isActive", entry.isActive)
                        .put("createdAtMillis", entry.createdAtMillis)
                        .put("updatedAtMillis", entry.updatedAtMillis)
                )
            }
        }

        // Each call rewrites the whole list as one string under updateKey.
        dependencies.dataStore.edit { it[PreferencesKeys.updateKey] = payload.toString() }
    }
}
