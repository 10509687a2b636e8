package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The phase of one highlighted item of the tutorial. */
enum class ItemState {
    HIDDEN,
    APPEARING,
    VISIBLE,
    TRANSITIONING,
    DISAPPEARING,
}

/** One highlighted item: its index among the highlighted items and its phase. */
data class Highlight(val index: Int, val state: ItemState)

/**
 * The app-wide highlights of the tutorial, one per item index. Each run of highlights is a
 * session ([sessionId]); a delayed step of an older session (see highlightTransition) finds a
 * newer id and changes nothing.
 */
class ShareHelper {
    @Volatile
    var sessionId: Long = 0L
        private set

    private val mutableHighlights = MutableStateFlow<Map<Int, Highlight>>(emptyMap())
    val highlights: StateFlow<Map<Int, Highlight>> = mutableHighlights.asStateFlow()

    /** Starts a new session with no highlights and returns its id. */
    @Synchronized
    fun startSession(): Long {
        sessionId += 1
        mutableHighlights.value = emptyMap()
        return sessionId
    }

    /** Shows the item at [index] (appearing). */
    fun show(index: Int) {
        mutableHighlights.update { it + (index to Highlight(index, ItemState.APPEARING)) }
    }

    /**
     * Moves the item at [index] to [state], only while it is still [previous]: a highlight that
     * changed meanwhile is left as it is.
     */
    fun update(index: Int, state: ItemState, previous: Highlight) {
        mutableHighlights.update { current ->
            if (current[index] == previous) current + (index to previous.copy(state = state)) else current
        }
    }

    /** Removes every highlight; the session stays. */
    fun clear() {
        mutableHighlights.value = emptyMap()
    }
}
