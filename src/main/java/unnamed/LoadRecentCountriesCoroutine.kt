/*
 * Suspends until the reorder gives a non-null order for the recent countries and returns it,
 * re-checking whenever the observed state changes.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

internal suspend fun loadRecentCountriesCoroutine(
  reorder: RecentCountriesReorder,
  latestRecentCountries: State<List<String>?>
): List<String>? =
  snapshotFlow { reorder.currentOrderForSignIn(latestRecentCountries.value) }
    .first { order -> order != null }
