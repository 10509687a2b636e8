package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAddressCoroutine(
    private val owner: ProviderViewModel,
    private val name: String,
    private val address: String,
    private val onAdded: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(owner: ProviderViewModel, name: String, address: String, onAdded: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, name, address, onAdded)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val repository = owner.repository
        // Falls back to false when the add does not go through
        val added =
            withContext(
                Dispatchers.IO,
                SafeCallBlock(repository, false, AddProviderBlock(repository, name, address)),
            )
        // onAdded runs only on true, back on the caller's context after the IO call.
        if (added) {
            onAdded.invoke()
        }
    }
}
