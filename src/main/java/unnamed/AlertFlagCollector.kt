package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to its flag, defaulting to false.
class AlertFlagCollector(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<PreferenceEditor> {

    override suspend fun emit(value: PreferenceEditor) {
        val alreadyShown = value.get(PreferenceKeys.ALERT_FLAG)
        // An absent key and a stored false look identical to the downstream collector.
        `$this_unsafeFlow`.emit(alreadyShown ?: false)
    }
}
