package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to its flag, defaulting to false.
class ChangeFlagCollector(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<PreferenceEditor> {

    override suspend fun emit(value: PreferenceEditor) {
        // An absent key yields null here, which is emitted as false.
        val changed = value.get(PreferenceKeys.CHANGE_FLAG)
        `$this_unsafeFlow`.emit(changed ?: false)
    }
}
