package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** Read-only view of the tutorial highlights ([ShareHelper]) for the overlay that draws them. */
class ShareHelperViewModel(@JvmField val shareHelper: ShareHelper) : ViewModel() {
    val highlights: StateFlow<Map<Int, Highlight>> = shareHelper.highlights

    fun phaseOf(index: Int): ItemState = highlights.value[index]?.state ?: ItemState.HIDDEN
}
