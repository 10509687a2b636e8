package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The backend's base URL, and the one setting that moves every address the app fetches.
 *
 * [VALUE] is the address the app is built with. The Java system property `torrivo.baseUrl` (for
 * runs and tests on this machine, e.g. the backend stand-in's `http://127.0.0.1:PORT/`) moves
 * the backend there, and with it every other address: `VALUE + PATH` becomes
 * `torrivo.baseUrl + PATH`, and any other `https://HOST/PATH` becomes
 * `torrivo.baseUrl + "ext/HOST/PATH"`. Without the property nothing is rewritten.
 */
object ApiBaseUrl : Interceptor {
    const val VALUE = "https://api.acmevpn.example/"

    /** Where the backend is really reached: the setting when given (in OkHttp's canonical form), else [VALUE]. */
    val baseUrl: String
        get() = System.getProperty("torrivo.baseUrl")?.let { (if (it.endsWith("/")) it else "$it/").toHttpUrl().toString() } ?: VALUE

    fun map(url: HttpUrl): HttpUrl {
        val base = baseUrl
        val address = url.toString()
        return when {
            base == VALUE || address.startsWith(base) -> url
            address.startsWith(VALUE) -> (base + address.removePrefix(VALUE)).toHttpUrl()
            else -> (base + "ext/" + address.replaceFirst(Regex("^https?://"), "")).toHttpUrl()
        }
    }

    /** Every HttpClient runs this first, so later interceptors and the cookie jar see the real address. */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = map(request.url)
        return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }
}
