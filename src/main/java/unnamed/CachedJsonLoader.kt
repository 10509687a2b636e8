/*
 * Rebuilds the logger's cache from a JSON array of strings read as the config provider's first
 * value. Each entry is trimmed, and empty entries are dropped.
 */
package unnamed

import org.json.JSONArray

class CachedJsonLoader(private val analyticsLogger: AnalyticsLogger) {
    suspend fun load() {
        val json: String? = analyticsLogger.config.provider.firstValue()
        with(analyticsLogger.cache) {
            // Clearing first means a failed or empty read leaves the cache empty instead of
            // keeping old entries.
            clear()
            // A missing, blank or malformed array yields no entries.
            addAll(
                if (json != null && !json.isBlank()) {
                    runCatching {
                        val array = JSONArray(json)
                        // A set collapses duplicates after trimming, so [" a ", "", "a"] yields
                        // just {"a"}.
                        buildSet {
                            for (i in 0 until array.length()) {
                                val entry = array.optString(i).trim()
                                if (entry.isNotEmpty()) {
                                    add(entry)
                                }
                            }
                        }
                    }.getOrDefault(emptySet())
                } else {
                    emptySet()
                }
            )
        }
    }
}
