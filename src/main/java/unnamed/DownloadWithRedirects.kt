/*
 * Fetches a URL with OkHttp, following redirects itself, and returns the body bytes. All of up to
 * six requests share one 60 s deadline, and a watcher coroutine in the receiver scope cancels the
 * blocking call if that scope is cancelled. Failed statuses, HTML bodies and redirects without a
 * target end in DOWNLOAD_FAILED, and bodies over 32 MiB end in TOO_LARGE. Progress is reported at
 * the start, at most every 100 ms while reading, and once at the end.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Request
import unnamed.FilterError as ListStoreError
import unnamed.FilterException as ListStoreException
import unnamed.requireFilter as checkState

/**
 * 60 s in nanoseconds, one budget for every redirect hop together.
 */
private const val DOWNLOAD_TIMEOUT_NS = 60_000_000_000L
/**
 * 32 MiB (32 × 1024 × 1024), checked against both the declared length and the bytes actually read.
 */
private const val MAX_DOWNLOAD_BYTES = 33_554_432L
private const val PROGRESS_THROTTLE_NS = 100_000_000L

/**
 * Downloads [address] over HTTP, manually following redirects within at most six requests.
 *
 * @param progress invoked with (downloadedBytes, totalBytesOrNull) as data arrives.
 */
internal suspend fun CoroutineScope.DownloadWithRedirects(
    address: String,
    listStore: ListStore,
    progress: (Long, Long?) -> Unit
): ByteArray {
    var normalizedAddress = DownloadAddresses.normalize(address)
    val deadlineNanos = System.nanoTime() + DOWNLOAD_TIMEOUT_NS

    // The first request plus at most five redirects; a redirect on the sixth response falls
    // through to the final throw.
    repeat(6) {
        // Ensure we honor cooperative cancellation between redirect hops.
        coroutineContext.ensureActive()

        // Example: if earlier hops used 20 s, this call gets the remaining 40 s as its timeout;
        // once nothing remains the check reports DOWNLOAD_FAILED.
        val remainingNs = deadlineNanos - System.nanoTime()
        checkState(remainingNs > 0L, ListStoreError.DOWNLOAD_FAILED)

        val httpClient = listStore.client
        val request = Request.Builder()
            .url(normalizedAddress)
            .header(
                "Accept",
                "text/plain, application/octet-stream;q=0.9"
            )
            .build()

        val call = httpClient.newCall(request)
        call.timeout().timeout(remainingNs, TimeUnit.NANOSECONDS)

        // Cancels the in-flight call when this coroutine is cancelled.
        val cancelOnTimeoutJob = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                // The UNDISPATCHED start reaches this suspension before execute blocks the thread,
                // so cancellation at any point during the call is seen.
                awaitCancellation()
            } finally {
                call.cancel()
            }
        }

        try {
            val rawResponse = call.execute()
            rawResponse.use { response ->
                if (response.code in listOf(301, 302, 303, 307, 308)) {
                    // A relative Location is resolved against the URL of the request that produced
                    // this response, so a path-only target keeps the current host.
                    val locationHeader = response.header("Location")
                    val redirectedUrlString = locationHeader
                        ?.let { response.request.url.resolve(it) }
                        ?.toString()

                    if (redirectedUrlString != null) {
                        normalizedAddress = DownloadAddresses.normalize(redirectedUrlString)
                        return@repeat
                    } else {
                        throw ListStoreException(ListStoreError.DOWNLOAD_FAILED)
                    }
                }

                val body = response.body ?: throw ListStoreException(ListStoreError.DOWNLOAD_FAILED)
                // Only type and subtype are compared, so "text/html; charset=utf-8" is rejected
                // too, while a body with no content type passes.
                val isAcceptable = response.isSuccessful &&
                        body.contentType()?.let {
                            "${it.type}/${it.subtype}"
                        } != "text/html"

                checkState(isAcceptable, ListStoreError.DOWNLOAD_FAILED)
                // contentLength() is -1 when unknown and passes here; the read loop then enforces
                // the limit.
                checkState(body.contentLength() <= MAX_DOWNLOAD_BYTES, ListStoreError.TOO_LARGE)

                // An unknown or zero length becomes null, so the callback gets no total.
                val total = body.contentLength().takeIf { it > 0L }
                progress(0L, total)
                var lastUpdateNs = System.nanoTime()

                val bytesCollector = ByteArrayOutputStream()
                val scratchBuffer = ByteArray(8 * 1024)

                body.source().inputStream().use { inputStream ->
                    while (true) {
                        coroutineContext.ensureActive()

                        val read = inputStream.read(scratchBuffer)
                        if (read < 0) break

                        // Checked before writing, so the buffer never exceeds the limit even when
                        // the length header was absent or too small.
                        checkState(
                            bytesCollector.size().toLong() + read <= MAX_DOWNLOAD_BYTES,
                            ListStoreError.TOO_LARGE
                        )
                        bytesCollector.write(scratchBuffer, 0, read)

                        val now = System.nanoTime()
                        if (now - lastUpdateNs >= PROGRESS_THROTTLE_NS) {
                            progress(bytesCollector.size().toLong(), total)
                            lastUpdateNs = now
                        }
                    }
                }

                // Reports the final count even when the throttle skipped the last update.
                progress(bytesCollector.size().toLong(), total)
                val bytes = bytesCollector.toByteArray()
                return bytes
            }
        } finally {
            // Stop watching for cancellation as soon as this attempt completes.
            cancelOnTimeoutJob.cancel()
        }
    }

    // Reached only when all six responses were redirects.
    throw ListStoreException(ListStoreError.DOWNLOAD_FAILED)
}
