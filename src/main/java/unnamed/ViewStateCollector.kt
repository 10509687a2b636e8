/*
 * Collects state for a view inside the given scope, whose coroutine context it shares.
 * collectState builds an initializer and a setup step and runs both through SessionSwapper, with
 * ongoingJob as shared state. SessionEnd.reached() is called after that scope completes.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewStateCollector(
    val view: View,
    val lifecycle: ViewLifecycle,
    val scope: CoroutineScope
) : ViewStateObserver, CoroutineScope {
    
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    
    val ongoingJob = AtomicReference<Any?>(null)

    suspend fun collectState(request: StateFlowHolder) {
        val initializer = CollectStateCoroutine(request, this)
        val setup = SessionSetupCoroutine(this, null)
        coroutineScope(SessionSwapper(initializer, ongoingJob, setup, null))
        SessionEnd.reached()
    }
}
