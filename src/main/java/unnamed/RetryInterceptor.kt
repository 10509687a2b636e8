package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: when the backend refuses the session (401), the cookies read so far are
 * dropped, so a retried request reads the stored ones again.
 */
class RetryInterceptor(private val cookieCache: CookieCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) cookieCache.invalidate()
        return response
    }
}
