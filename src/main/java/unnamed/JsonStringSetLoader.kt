/*
 * Takes the first value from the store's flow, parses it as a JSON array, and replaces owner.items
 * with its trimmed, non-empty strings.
 */
package unnamed

import kotlinx.coroutines.flow.first
import org.json.JSONArray

internal class JsonStringSetLoader(private val owner: AdsManager) {
    suspend operator fun invoke() {
        val raw = owner.store.valueFlow.first()
        owner.items.clear()
        owner.items.addAll(
            runCatching {
                if (raw.isNullOrBlank()) {
                    emptySet()
                } else {
                    val array = JSONArray(raw)
                    buildSet {
                        for (index in 0 until array.length()) {
                            val value = array.optString(index).trim()
                            if (value.isNotEmpty()) {
                                add(value)
                            }
                        }
                    }
                }
            }.getOrDefault(emptySet())
        )
    }
}
