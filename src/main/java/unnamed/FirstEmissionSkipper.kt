package unnamed

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

// Forwards values to [upstream] once [counter] has reached 1; until then only increments [counter].
class FirstEmissionSkipper(
    val counter: IntRef,
    val upstream: ValueCollector<Any?>
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The first value only advances the counter, so it is dropped.
        if (counter.element >= 1) {
            upstream.emit(value)
        } else {
            counter.element++
        }
    }
}
