/*
 * Serialises the live skeleton list into versioned JSON, puts it into the proxy settings view
 * model's UI state and saves it. Both steps are skipped when the JSON matches what the state
 * already holds.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.TargetItem as SkeletonSpec

@Suppress("FunctionName")
suspend fun syncLiveSkeleton(liveSkeletonSpecs: List<SkeletonSpec>?, proxyRulesViewModel: ProxySettingsViewModel) {
    // A null list leaves the stored skeleton untouched. An empty list still produces a document
    // with an empty items array.
    if (liveSkeletonSpecs == null) return
    val json = JSONArray().let { array ->
        liveSkeletonSpecs.forEach { item ->
            when (item) {
                is ProviderGroup -> array.put(
                    JSONObject()
                        .put("type", "organization")
                        .put("name", item.name)
                        .put("totalTargets", item.total)
                        .put("activeTargets", item.active)
                        .put("countryCode", item.countryCode)
                        .put(
                            "groups",
                            JSONArray().apply {
                                item.items.forEach { put(groupToJson(it)) }
                            },
                        ),
                )

                is TargetHeader -> array.put(
                    JSONObject()
                        .put("type", "standalone")
                        .put("group", groupToJson(item.group)),
                )

                // Placeholders carry no data and are left out of the JSON.
                TargetPlaceholder -> Unit
            }
        }
        JSONObject()
            .put("version", 1)
            .put("items", array)
            .toString()
    }
    val uiState = proxyRulesViewModel.uiState
    // Comparing the serialised strings avoids both a state emission and a save when nothing
    // changed.
    if (json == uiState.value.liveSkeletonJson) return
    uiState.value = uiState.value.copy(liveSkeletonJson = json)
    // The save runs in the view model's scope, so this function returns before the save finishes.
    proxyRulesViewModel.viewModelScope.launch { proxyRulesViewModel.saveLiveSkeleton(json) }
}
