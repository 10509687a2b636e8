package unnamed

import kotlinx.coroutines.flow.collectLatest

class FlowCollectorLauncher(
    private val owner: SessionViewModel,
) {
    /**
     * Collects the owner's updates for as long as the caller stays active.
     */
    suspend operator fun invoke() {
        // With collectLatest, a new update cancels the StateFlagUpdater run still handling the
        // previous one.
        owner.store.updates.collectLatest(StateFlagUpdater(owner))
    }
}
