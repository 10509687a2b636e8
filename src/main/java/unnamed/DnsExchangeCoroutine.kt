/*
 * Sends a raw DNS message over the transport's network through Android's DnsResolver and suspends
 * until DnsQueryCallback resumes the continuation.
 */
package unnamed

import android.net.DnsResolver
import android.os.CancellationSignal
import io.nekohasekai.libbox.ExchangeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlin.coroutines.suspendCoroutine

private suspend fun DnsExchangeCoroutine(transport: LocalDnsTransport, ctx: ExchangeContext, message: ByteArray) {
    val network = transport.network()
    suspendCoroutine {
        val cancellationSignal = CancellationSignal()
        // Cancelling the exchange context cancels the in-flight query through this shared signal.
        ctx.onCancel(cancellationSignal::cancel)
        // The resolver delivers its answer on the IO dispatcher's executor, and nothing else here
        // resumes the continuation.
        DnsResolver.getInstance().rawQuery(network, message, 1, Dispatchers.IO.asExecutor(), cancellationSignal, DnsQueryCallback(ctx, it))
    }
}
