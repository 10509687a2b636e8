package unnamed

import okhttp3.CookieJar
import okhttp3.Interceptor

/**
 * The settings an [HttpClient] is built from. Timeouts are in milliseconds (see [DurationUtil]);
 * the defaults are OkHttp's.
 */
class HttpClientBuilder {
    @JvmField var cookieCache: CookieJar = CookieJar.NO_COOKIES
    @JvmField val interceptors: MutableList<Interceptor> = ArrayList()
    @JvmField val networkInterceptors: MutableList<Interceptor> = ArrayList()
    @JvmField var followRedirects: Boolean = true
    @JvmField var followSslRedirects: Boolean = true
    @JvmField var connectTimeout: Int = 10_000
    @JvmField var readTimeout: Int = 10_000
    @JvmField var writeTimeout: Int = 10_000
    @JvmField var callTimeout: Int = 0
}
