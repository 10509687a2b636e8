/*
 * Emits a StateChanged action for the current state unless it is the initial state. It then
 * collects the view model's state into the receiver through a guarded update that checks against
 * the value read first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

suspend fun Collector<Any?>.StateEmitLambda(viewModel: EventViewModel) {
    val value = viewModel.state.value as ViewState
    if (value !is InitialState) {
        viewModel.actions.tryEmit(StateChanged(value))
    }
    val state = viewModel.state
    val check = DownStreamFlowCheck(value, null)
    val downstream = ResultUnwrappingCollector(this)
    val flag = StateFlag()
    state.collect(GuardedStateUpdate(flag, downstream, check))
}
