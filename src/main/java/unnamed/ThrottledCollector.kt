package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThrottledCollector(
    private val upstream: FlowCollector<Any?>,
    private val options: DatabaseWrapper,
    private val scheduler: QueryBlock
) : FlowCollector<Any?> {
    // Every upstream emission re-runs the read-only query and forwards its result.
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored; each arrival just triggers a fresh query.
        upstream.emit(runQuery(scheduler, options, true, false))
    }
}
