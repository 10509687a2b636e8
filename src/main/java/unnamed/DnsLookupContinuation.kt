/*
 * Resolves a domain on the network from DnsLookupService.currentNetwork and reports the result
 * through the ExchangeContext. On API 29 and above it sends an asynchronous DnsResolver query on
 * the IO dispatcher and suspends until DnsAnswerCallback resumes the coroutine. Below that it
 * resolves synchronously and reports the addresses, or an error code, itself.
 */
package unnamed

import android.net.DnsResolver
import android.os.Build
import android.os.CancellationSignal
import io.nekohasekai.libbox.ExchangeContext
import java.net.UnknownHostException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class DnsLookupContinuation(
    private val owner: DnsLookupService,
    private val domain: String,
    private val ctx: ExchangeContext,
    private val networkName: String
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val network = DnsLookupService.currentNetwork(this.owner)
        if (Build.VERSION.SDK_INT >= 29) {
            suspendCoroutine<Unit> { continuation ->
                    val cancellationSignal = CancellationSignal()
                    // Cancelling the exchange cancels the signal, which aborts the pending query;
                    // the continuation is handed only to the callback, so that is the only path
                    // that resumes it.
                    ctx.onCancel(cancellationSignal::cancel)
                    val callback = DnsAnswerCallback(ctx, continuation)

                    // Record type 1 (A) when the network name ends in 4 and 28 (AAAA) when it ends
                    // in 6; any other name falls back to the query without a type.
                    val type = when {
                        networkName.endsWith("4") -> 1
                        networkName.endsWith("6") -> 28
                        else -> null
                    }
                    val instance = DnsResolver.getInstance()
                    if (type != null) {
                        instance.query(network, domain, type, 1, Dispatchers.IO.asExecutor(), cancellationSignal, callback)
                    } else {
                        instance.query(network, domain, 1, Dispatchers.IO.asExecutor(), cancellationSignal, callback)
                    }
            }
            return
        } else {
            val allByName = try {
                network.getAllByName(domain)
            } catch (e: UnknownHostException) {
                // An unresolvable host is reported as error code 3 instead of throwing.
                this.ctx.errorCode(3)
                return
            }
            val arrayList = ArrayList<String>()
            // Addresses without a host string are skipped, and the rest are joined one per line.
            for (inetAddress in allByName) {
                val hostAddress = inetAddress.hostAddress
                if (hostAddress != null) {
                    arrayList.add(hostAddress)
                }
            }
            this.ctx.success(arrayList.joinToString("\n"))
            return

        }
    }
}
