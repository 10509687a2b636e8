/*
 * Passes the interaction to the emitter's a, cast as y84, then calls the handler's a if present.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InteractionEmitContinuation(private val emitter: x84, private val interaction: u33, private val handler: il1?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (this.emitter as y84).a(this.interaction)
        this.handler?.a()
    }
}
