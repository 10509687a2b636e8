package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope

class ConnectivityPoller(
    private val host: RippleEffectNode
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(host: RippleEffectNode, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    suspend fun run(scope: CoroutineScope) {
        // The counters are shared mutable boxes, so the collector's counts persist across events.
        val success = IntRef()
        val failures = IntRef()
        val loss = IntRef()
        // Throws ClassCastException if host.host is not an EventHub.
        val events = (host.host as EventHub).events

        val collector = ConnectivityCollector(
            success = success,
            failures = failures,
            loss = loss,
            host = host,
        )

        // The shared flow never completes, so this suspends until cancelled.
        events.collect(collector)
    }

}
