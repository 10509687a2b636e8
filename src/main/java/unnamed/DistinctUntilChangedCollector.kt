package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector(
    @Suppress("UNUSED_PARAMETER") flow: DistinctFlow,
    private val lastEmitted: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    // Forwards a value only when nothing was emitted yet or it differs from the last one.
    override suspend fun emit(value: Any?) {
        // The marker check passes the first value through, even null; later values are compared
        // with equals, not identity.
        if (lastEmitted.element === NullMarker.VALUE || lastEmitted.element != value) {
            lastEmitted.element = value
            downstream.emit(value)
        }
    }
}
