package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref.BooleanRef

class ElementStartCollector(
    val gate: BooleanRef,
    val collector: FlowCollector<SharingCommand>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // START is emitted only once, on the first positive count
        if (value > 0 && !gate.element) {
            // The flag is set before the suspending emit, so later counts cannot send START again.
            gate.element = true
            collector.emit(SharingCommand.START)
        }
    }
}
