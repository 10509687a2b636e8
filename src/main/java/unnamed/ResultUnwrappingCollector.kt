/*
 * Unwraps results coming from a flow: a success passes its value on, and either error wrapper
 * rethrows its cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultUnwrappingCollector(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val yf = value
        // A closed marker throws an IllegalStateException, and any other type reaches
        // WhenGuards.noBranch.
        when (yf) {
            is WrappedError -> throw yf.cause
            is FailureError -> throw yf.cause
            is SuccessValue -> {
                val a = yf.value
                delegate.emit(a)
            }

            is ClosedMarker -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> WhenGuards.noBranch()
        }
    }
}
