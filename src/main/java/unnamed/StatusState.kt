package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The [ActionStatus] of one action, held as snapshot state so that the composables reading it recompose. */
class StatusState(initial: ActionStatus = ActionStatus.Idle) {
    private val state: MutableState<ActionStatus> = mutableStateOf(initial)

    val value: ActionStatus get() = state.value

    fun setValue(status: ActionStatus) {
        state.value = status
    }
}
