package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's access token as a bearer token to the backend (only under its base URL),
 * and refuses a request whose [SessionLock] tag belongs to an ended session.
 */
class AuthInterceptor(private val cookieCache: CookieCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.tag(SessionLock::class.java)?.let { cookieCache.checkGeneration(it) }
        val token = cookieCache.accessToken()
        val base = ApiBaseUrl.baseUrl
        val address = request.url.toString()
        if (token == null || request.header("Authorization") != null || !address.startsWith(base) ||
            // Under the address setting, ext/HOST/... stands for an outside host, which gets no token.
            address.startsWith(base + "ext/")
        ) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
