/*
 * Passes a SelectionStateUpdater for the DohViewModel, together with its resolver's dispatcher, to
 * CollectionUtils2.withContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun DispatcherLaunchCoroutine2(owner: DohViewModel, scope: CoroutineScope) {
    val dispatcher = owner.resolver.dispatcher
    val updater = SelectionStateUpdater(
        owner,
        null
    )
    CollectionUtils2.withContext(dispatcher, updater)
}
