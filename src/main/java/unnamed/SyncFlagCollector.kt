package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to its flag, defaulting to false.
class SyncFlagCollector(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<PreferenceEditor> {

    override suspend fun emit(value: PreferenceEditor) {
        val synced = value.get(PreferenceKeys.SYNC_FLAG)
        // Every snapshot emits, even when the flag is unchanged from the last one.
        `$this_unsafeFlow`.emit(synced ?: false)
    }
}
