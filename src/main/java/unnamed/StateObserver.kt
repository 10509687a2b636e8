/*
 * Collects the source's changes with an ObserveAction bound to the host.
 */
package unnamed

suspend fun StateObserver(owner: StateObserverHost) {
    val changes = owner.source.changes
    CollectionUtils2.collectWith(changes, ObserveAction(owner, null))
}
