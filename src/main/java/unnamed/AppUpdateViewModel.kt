package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The update prompt's view model: its once-per-process check starts after the launch intro
 * (introVisibilityLambda, through LoadDataCoroutine); the screen can check again, dismiss an
 * optional update, or open where the update is taken from (openUpdateLink).
 */
class AppUpdateViewModel(val updateChecker: UpdateChecker) : ViewModel() {
    val state: StateFlow<UpdateCheckState> = updateChecker.state

    /** A check the user asked for: it also shows the up-to-date note when no update is found. */
    fun checkNow() {
        viewModelScope.launch { updateChecker.runCheck(force = true) }
    }

    /** Hides an optional update; a forced one stays. */
    fun dismiss() {
        viewModelScope.launch { updateChecker.dismissUpdate() }
    }
}

/** The view model's first load, which introVisibilityLambda launches in its scope: the once-per-process update check. */
class LoadDataCoroutine(
    private val viewModel: AppUpdateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateChecker.checkOnce()
    }
}
