/*
 * A FlowCollector that keeps at most one transform running. Each emitted value cancels and joins
 * the job held in jobHolder, then launches the transformer for the new value into downstream.
 * jobHolder must persist across emits, since it is the only link to the previous job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector<T>(
    private val jobHolder: ErrorHolder,
    private val coroutineContext: CoroutineScope,
    private val transformer: suspend FlowCollector<T>.(T) -> Unit,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cancel the previous child and wait for it before starting the next one
        val previous = jobHolder.element as Job?
        if (previous != null) {
            previous.cancel(ChildFlowCancelledException("Child of the scoped flow was cancelled"))
            previous.join()
        }
        // UNDISPATCHED runs the transformer at once in the caller, up to its first suspension,
        // before emit returns.
        jobHolder.element = coroutineContext.launch(start = CoroutineStart.UNDISPATCHED) {
            transformer(downstream, value)
        }
    }
}
