/*
 * Collects preference changes with a StateUpdater2 bound to the view model.
 */
package unnamed

suspend fun StateCollector2(owner: ConnectViewModel) {
    val changes = owner.preferences.changes
    CollectionUtils2.collectWith(changes, StateUpdater2(owner, null))
}
