/*
 * Holds one HTTP client with redirect following off and 30, 30 and 60 connect, read and call
 * timeouts, and runs each download on the IO dispatcher with a progress callback.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListStore {
    val client: HttpClient = HttpClient(HttpClientBuilder().apply {
        followRedirects = false
        followSslRedirects = false
        connectTimeout = DurationUtil.checkDuration(30L)
        readTimeout = DurationUtil.checkDuration(30L)
        callTimeout = DurationUtil.checkDuration(60L)
    })

    suspend fun download(url: String, callback: (Long, Long?) -> Unit): ByteArray =
        withContext(Dispatchers.IO) { DownloadWithRedirects(url, this@ListStore, callback) }
}
