package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Lets screens log the app's one-time events through the app-wide [AnalyticsLogger]. */
class AnalyticsViewModel(@JvmField val analyticsLogger: AnalyticsLogger) : ViewModel() {
    fun logOnce(event: String) {
        viewModelScope.launch { analyticsLogger.logOnce(event) }
    }
}
