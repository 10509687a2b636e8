/*
 * Collects servers on the owner's background dispatcher, ignoring each emitted item.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(private val owner: ProviderController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.dispatchers.background
        CollectionUtils2.collectServers(context) { }
    }
}
