package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.FlowCollector as Emitter

class FlowCollector(
    private val owner: FlowOwner,
    private val collector: Emitter<Any?>,
) {
    suspend fun run(scope: TaskScope) {
        // A fresh holder per run, so errors never carry over between runs.
        val ref = ErrorHolder()
        val flow = owner.flow
        val scopedCollector = ScopedFlowCollector(ref, scope, owner, collector)
        flow.collect(scopedCollector)
    }
}
