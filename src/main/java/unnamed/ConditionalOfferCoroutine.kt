/*
 * When the repository's permission is granted, combines profile settings with connection state and
 * hands every combined value to a repository-bound collector.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class ConditionalOfferCoroutine(
    private val owner: DnsFilterRepository,
) {
    suspend operator fun invoke() {
        val permission = owner.permission
        if (permission.isGranted()) {
            val store = owner.stateStore
            combine(store.profileSettings, store.connectionState, ProfileConnectionCombiner())
                .collect(ProfileConnectionCollector(owner))
        }
    }
}
