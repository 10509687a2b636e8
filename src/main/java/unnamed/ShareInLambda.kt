/*
 * Copies upstream values into the shared holder according to the start mode. Eagerly starts
 * collecting at once. Lazily first waits until the subscription count passes a positive check. Any
 * other mode turns the subscription count into commands with repeats dropped, and
 * SharingCommandHandler handles them with the upstream and the initial value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun ShareInLambda(
    started: SharingStartedOption,
    upstream: Flow<*>,
    shared: SharedFlowHolder,
    initialValue: Any?,
) {
    if (started == SharingStartedMode.eagerly) {
        upstream.collect(shared)
        return
    }
    if (started != SharingStartedMode.lazily) {
        val commands = CollectionUtils2.distinctUntilChanged(started.command((shared as ShareHolder).subscriptionCount()))
        CollectionUtils2.collectLatest(commands, SharingCommandHandler(upstream, shared, initialValue))
        return
    }
    val subscriptionCount = (shared as ShareHolder).subscriptionCount()
    val predicate = PositiveCheckContinuation()
    CollectionUtils2.first(subscriptionCount, predicate)
    upstream.collect(shared)
}
