/*
 * Refreshes list entries that have auto-refresh on and were never refreshed or were last refreshed
 * a day or more ago. It does this only when connected, the list is loaded and the account tier
 * check passes. Matching entry ids are processed on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DnsFilterRepository.refreshStaleEntries() {
    if (!connectionChecker.awaitConnected()) return

    if (!listFlow.value.isLoaded) return

    val userTier = resolveAccountTier()
    if (!userTier.value()) return

    // Entries with auto-refresh on that were never refreshed or not within the last 24 hours.
    val staleItems = listFlow.value.entries.filter { dnsEntry ->
        val lastRefreshedAt = dnsEntry.lastRefreshedAt
        dnsEntry.autoRefresh && (
            lastRefreshedAt == null ||
                System.currentTimeMillis() - lastRefreshedAt >= 86400000L
            )
    }.map { it.id }

    if (staleItems.isEmpty()) return

    withContext(Dispatchers.IO, FallbackIoTask(this, Unit, { processDueItems(staleItems) }, null))
}
