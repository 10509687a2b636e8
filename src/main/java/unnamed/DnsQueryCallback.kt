package unnamed

import android.net.DnsResolver
import io.nekohasekai.libbox.ExchangeContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a raw DNS answer of the platform resolver to the engine's exchange: the whole response
 * message, its response code included. Either way the waiting exchange resumes.
 */
class DnsQueryCallback(
    private val ctx: ExchangeContext,
    private val continuation: Continuation<Unit>,
) : DnsResolver.Callback<ByteArray> {
    override fun onAnswer(answer: ByteArray, rcode: Int) {
        ctx.rawSuccess(answer)
        continuation.resume(Unit)
    }

    override fun onError(error: DnsResolver.DnsException) {
        ctx.error(error.message ?: error.toString())
        continuation.resume(Unit)
    }
}
