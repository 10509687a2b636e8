package unnamed

import android.content.Context
import java.io.IOException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The cookie jar of the app's HTTP client, and the session revision that requests are checked
 * against. Cookies with an expiry are kept in SharedPreferences across runs, the others only while
 * the app runs. [revisionCounter] and [cachedCookies] change together under [revisionLock]; a
 * bumped revision makes every [SessionLock] taken before it stale.
 */
class CookieCache(context: Context) : CookieJar {
    private val cookieStore = context.getSharedPreferences("torrivo_cookies", Context.MODE_PRIVATE)
    private val session = DataStore(context)

    @JvmField val revisionLock = Any()
    @JvmField var revisionCounter: Long = 0L
    /** The stored cookies as read from [cookieStore]; null until read again. */
    @JvmField var cachedCookies: List<Cookie>? = null
    private val sessionCookies = LinkedHashMap<String, Cookie>()

    /** The session's access token, sent by [AuthInterceptor]. */
    fun accessToken(): String? = session.accessToken()?.takeIf { it.isNotBlank() }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val cookies = synchronized(revisionLock) {
            val stored = cachedCookies
                ?: cookieStore.all.values.mapNotNull { decode(it as? String) }.also { cachedCookies = it }
            stored + sessionCookies.values
        }
        return cookies.filter { it.expiresAt > now && it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        synchronized(revisionLock) {
            val editor = cookieStore.edit()
            for (cookie in cookies) {
                val key = cookie.name + "|" + cookie.domain + "|" + cookie.path
                // A new cookie replaces one of the same name, domain and path; an expired one is how
                // a server deletes it.
                editor.remove(key)
                sessionCookies.remove(key)
                if (cookie.expiresAt <= now) continue
                if (cookie.persistent) editor.putString(key, "$url\n$cookie")
                else sessionCookies[key] = cookie
            }
            editor.apply()
            cachedCookies = null
        }
    }

    /** Drops every cookie and ends the session revision, so requests of the old session fail. */
    fun clearCookies() {
        synchronized(revisionLock) {
            cookieStore.edit().clear().apply()
            sessionCookies.clear()
            cachedCookies = null
            revisionCounter += 1L
        }
    }

    /** Drops the cookies read so far; the next request reads them again. */
    fun invalidate() {
        synchronized(revisionLock) { cachedCookies = null }
    }

    fun acquire(): SessionLock = synchronized(revisionLock) { SessionLock(revisionCounter) }

    /**
     * Throws when the session changed since [lock] was taken: an IOException, as a failed request,
     * since OkHttp's interceptors may only fail that way.
     */
    fun checkGeneration(lock: SessionLock) {
        synchronized(revisionLock) {
            if (lock.revision != revisionCounter) throw IOException("The session changed during the request")
        }
    }

    /** Ends a request made under [lock]; its answer must not be used if the session changed meanwhile. */
    fun release(lock: SessionLock) = checkGeneration(lock)

    /**
     * The headers of one first-party request to [url] made for the billing session [sessionKey]:
     * the stored cookies for the URL and the bearer token that [token] gives.
     */
    fun create(url: HttpUrl, sessionKey: FingerprintKey, token: () -> String): Headers {
        val builder = Headers.Builder()
        val cookies = loadForRequest(url)
        if (cookies.isNotEmpty()) {
            builder.add("Cookie", cookies.joinToString("; ") { it.name + "=" + it.value })
        }
        builder.add("Authorization", "Bearer " + token())
        return builder.build()
    }

    /**
     * The headers of one first-party request to [url] for the billing session [sessionKey]: the
     * stored cookies for the URL, the session's access token, and what [block] adds.
     */
    fun execute(url: HttpUrl, sessionKey: FingerprintKey, block: Request.Builder.() -> Unit): Headers {
        val token = accessToken() ?: throw IOException("The session ended before the request")
        return create(url, sessionKey) { token }.newBuilder()
            .addAll(Request.Builder().url(url).apply(block).build().headers)
            .build()
    }

    private fun decode(entry: String?): Cookie? {
        val url = entry?.substringBefore('\n')?.toHttpUrlOrNull() ?: return null
        return Cookie.parse(url, entry.substringAfter('\n'))
    }
}
