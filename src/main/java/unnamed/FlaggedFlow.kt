package unnamed

import androidx.datastore.preferences.core.Preferences as InlineClassHelper
import kotlinx.coroutines.flow.FlowCollector

class FlaggedFlow(
    val promise: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be an InlineClassHelper, otherwise the cast throws ClassCastException.
        val pref = value as InlineClassHelper
        // A missing flag reads as false.
        val flag = (pref.get(PreferenceKeys.FLAG) as Boolean?) ?: false
        this.promise.emit(flag)
    }
}
