/*
 * Reads the provider selection from the repository and sets the two flags so that at most one is
 * true. PRIMARY sets the first, SECONDARY sets the second, and any other provider clears both.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusFlagUpdater(private val owner: DnsSelectionViewModel) {
    suspend fun CoroutineScope.run() {
        when (owner.repository.getProviderSelection().provider) {
            DnsProvider.PRIMARY -> {
                owner.primaryFlag.value = true
                owner.secondaryFlag.value = false
            }
            DnsProvider.SECONDARY -> {
                owner.primaryFlag.value = false
                owner.secondaryFlag.value = true
            }
            else -> {
                owner.primaryFlag.value = false
                owner.secondaryFlag.value = false
            }
        }
    }
}
