package unnamed

import okhttp3.Call
import okhttp3.Request

/**
 * The call factory of the [RestAdapter]: each call goes to [httpClient], tagged with the session
 * revision it was made in (unless the caller gave one), so [AuthInterceptor] refuses it once that
 * session has ended.
 */
class CallFactoryWrapper(
    private val cookieCache: CookieCache,
    private val httpClient: HttpClient,
) : Call.Factory {
    override fun newCall(request: Request): Call {
        if (request.tag(SessionLock::class.java) != null) return httpClient.newCall(request)
        val tagged = request.newBuilder().tag(SessionLock::class.java, cookieCache.acquire()).build()
        return httpClient.newCall(tagged)
    }
}
