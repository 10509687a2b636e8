package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as i26
import kotlin.jvm.internal.Ref.BooleanRef as AdGuardGuard

class ElementStartCollector(
    val gate: AdGuardGuard,
    val collector: FlowCollector<i26>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // START is emitted only once, on the first positive count
        if (value > 0 && !gate.element) {
            // The flag is set before the suspending emit, so later counts cannot send START again.
            gate.element = true
            collector.emit(i26.START)
        }
    }
}
