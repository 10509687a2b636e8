/*
 * Collects the holder's state flow into a PersistFlagCoroutine collector bound to this provider.
 */
package unnamed

internal suspend fun ProviderV6.launchCollector() {
    holder.state.collect(PersistFlagCoroutine(this, null))
}
