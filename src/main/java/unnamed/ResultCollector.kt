/*
 * Uses the pair's manifest state, fetching a fresh manifest first when it is not ready, then
 * applies the kill switch.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val pipeline: EntitlementChecker) : FlowCollector<Pair<*, ManifestState>> {
    override suspend fun emit(value: Pair<*, ManifestState>) {
        var selection = value.second
        if (!selection.isReady) {
            selection = pipeline.manifestRepository.fetchManifest()
        }
        pipeline.applyKillSwitch(selection)
    }
}
