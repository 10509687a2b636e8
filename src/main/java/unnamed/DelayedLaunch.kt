/*
 * Waits 250 ms, then starts ProviderInitJob in the owner's scope without waiting for it to finish.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedLaunch(private val owner: ProviderViewModel) {
    suspend operator fun invoke() {
        delay(250)
        owner.scopeOf().launch { ProviderInitJob(owner).invoke() }
    }
}
