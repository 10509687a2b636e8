package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlaggedFlow(
    val promise: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a Preferences, otherwise the cast throws ClassCastException.
        val pref = value as Preferences
        // A missing flag reads as false.
        val flag = (pref.get(PreferenceKeys.FLAG) as Boolean?) ?: false
        this.promise.emit(flag)
    }
}
