/*
 * Collects the owner's flow through a ScopedFlowCollector built around the given collector and
 * scope.
 */
package unnamed

class FlowCollector(
    private val owner: FlowOwner,
    private val collector: Emitter,
) {
    suspend fun run(scope: TaskScope) {
        // A new holder is made for each run, so runs never share it.
        val ref = ErrorHolder()
        val flow = owner.flow
        val scopedCollector = ScopedFlowCollector(ref, scope, owner, collector)
        flow.collect(scopedCollector)
    }
}
