/*
 * Maps each emitted JSON string to package entries, keeping array elements that are objects with a
 * non-blank packageName; any parse failure empties the whole list rather than dropping one entry.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray

// Parses each JSON array of package entries; null, blank or malformed input yields an empty list.
internal fun Flow<String?>.mapToPackageEntries(): Flow<List<PackageEntry>> = map { raw ->
    if (raw == null || raw.isBlank()) {
        emptyList()
    } else {
        runCatching {
            val array = JSONArray(raw)
            buildList {
                for (i in 0 until array.length()) {
                    // Non-object elements, such as numbers or nulls, are skipped.
                    val item = array.optJSONObject(i) ?: continue
                    val packageName = item.optString("packageName").trim()
                    if (packageName.isEmpty()) continue
                    val now = System.currentTimeMillis()
                    val displayName = item.optString("displayName").trim().ifEmpty { packageName }
                    // The country code is uppercased with a fixed locale, so " gb " becomes "GB";
                    // an empty value becomes "US".
                    val countryCode = item.optString("countryCode").trim().uppercase(Locale.US).ifEmpty { "US" }
                    val isActive = item.optBoolean("isActive", true)
                    // Timestamps missing from an item default to the time read for that item.
                    val createdAtMillis = item.optLong("createdAtMillis", now)
                    val updatedAtMillis = item.optLong("updatedAtMillis", now)
                    add(PackageEntry(packageName, displayName, countryCode, isActive, createdAtMillis, updatedAtMillis))
                }
            }
        }.getOrDefault(emptyList())
    }
}
