package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The plan section's region selector: the region (code) picked in it, none at first. */
class RegionSelectorState {
    var selectedCode: String? by mutableStateOf(null)
        private set

    fun select(code: String) {
        selectedCode = code
    }
}
