package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first-run tutorial's view model: whether the tutorial is shown ([UserSessionTracker]) and
 * its highlights ([ShareHelper]). Each step shows one item, which moves on to its transition
 * shortly after (highlightTransition), unless a newer run of highlights has started.
 */
class ShareViewModel(
    @JvmField val userSessionTracker: UserSessionTracker,
    @JvmField val shareHelper: ShareHelper,
) : ViewModel() {
    val showTutorial: StateFlow<Boolean> = userSessionTracker.showTutorial
    val highlights: StateFlow<Map<Int, Highlight>> = shareHelper.highlights

    /** Starts a new run of highlights with the item at [index] shown. */
    fun start(index: Int) {
        shareHelper.startSession()
        highlight(index)
    }

    /** Shows the item at [index] and moves it to its transition after the delay. */
    fun highlight(index: Int) {
        val session = shareHelper.sessionId
        shareHelper.show(index)
        val shown = shareHelper.highlights.value[index] ?: return
        viewModelScope.launch { shareHelper.highlightTransition(session, index, shown) }
    }

    /** Ends the tutorial and drops its highlights. */
    fun finish() {
        shareHelper.clear()
        userSessionTracker.completeTutorial()
    }
}
