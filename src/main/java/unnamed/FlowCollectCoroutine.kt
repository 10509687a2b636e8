package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

class FlowCollectCoroutine(private val owner: ProviderController) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val context = owner.dispatchers.background
        // Collected values are ignored. The collection runs in the background context.
        CollectionUtils2.collectServers(context) { }
    }
}
