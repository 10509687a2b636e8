/*
 * Wraps a flow collector so that any exception thrown while emitting downstream is recorded in the
 * shared holder and then rethrown unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class ExceptionCapturingCollector(
    val upstream: Collector<Any?>,
    val errorHolder: ErrorHolder,
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Remember the failure before passing it on
            errorHolder.element = e
            throw e
        }
    }
}
