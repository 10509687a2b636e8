/*
 * One suspending call gets the view model's derived Boolean flow plus a handler bound to that view
 * model.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class LaunchInScopeStep(
    private val viewModel: SessionViewModel
) {
    suspend fun run() {
        val flow: Flow<Boolean> = viewModel.holder.derivedState
        // A new handler is built on every run.
        val lambda: UpdateFlagCoroutine = UpdateFlagCoroutine(viewModel, null)
        // 将持有者的状态流交给 UpdateFlagCoroutine 处理
        o07.z(flow, lambda)

    }
}
