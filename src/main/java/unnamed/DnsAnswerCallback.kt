package unnamed

import android.net.DnsResolver
import io.nekohasekai.libbox.ExchangeContext
import java.net.InetAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the addresses of a platform lookup to the engine's exchange, one per line; a response
 * code other than 0 (NOERROR) goes back as that code. Either way the waiting lookup resumes.
 */
class DnsAnswerCallback(
    private val ctx: ExchangeContext,
    private val continuation: Continuation<Unit>,
) : DnsResolver.Callback<List<InetAddress>> {
    override fun onAnswer(answer: List<InetAddress>, rcode: Int) {
        if (rcode == 0) {
            ctx.success(answer.mapNotNull { it.hostAddress }.joinToString("\n"))
        } else {
            ctx.errorCode(rcode)
        }
        continuation.resume(Unit)
    }

    override fun onError(error: DnsResolver.DnsException) {
        ctx.error(error.message ?: error.toString())
        continuation.resume(Unit)
    }
}
