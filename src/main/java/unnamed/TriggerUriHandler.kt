package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Hands the trigger URI to the provider's handler.
class TriggerUriHandler(
    private val `this$0`: TriggerProvider,
    private val `$trigger`: Uri?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The URI may be null and is passed on without any check.
        `this$0`.handler.openAddProfile(`$trigger`)
    }
}
