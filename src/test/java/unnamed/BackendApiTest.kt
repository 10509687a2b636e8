package unnamed

import backend.BackendServer
import com.squareup.moshi.Moshi
import com.torrivo.android.core.network.model.auth.TempTokenAuthRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The app's own Retrofit stack, pointed at the backend stand-in by the torrivo.baseUrl setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendApiTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("torrivo.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("torrivo.baseUrl")
        server.stop()
    }

    private val moshi = Moshi.Builder().build()

    private val context = RuntimeEnvironment.getApplication()

    /** The client as the object graph builds it: the cookie cache as jar, its token in the auth interceptor. */
    private val cookieCache = CookieCache(context)

    /** Each request as it leaves the auth interceptor. */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<okhttp3.Request>()

    private fun <T> api(service: Class<T>): T = RestAdapter(
        HttpClient(HttpClientBuilder().apply {
            cookieCache = this@BackendApiTest.cookieCache
            interceptors.add(AuthInterceptor(this@BackendApiTest.cookieCache))
            interceptors.add(okhttp3.Interceptor { sent += it.request(); it.proceed(it.request()) })
        }),
        RetrofitConfig(ApiBaseUrl.VALUE.toHttpUrl()),
        listOf(JsonConverterAdapter(moshi)),
        emptyList(),
        null,
    ).create(service)

    private fun authApi(): AuthApi = api(AuthApi::class.java)

    @Test
    fun tempTokenSignsInOnceAndIsRefusedAfter() = runBlocking {
        val account = server.createAccount("user@example.org")
        val token = server.issueTempToken(account)

        val response = authApi().authenticateTempToken(TempTokenAuthRequest(token))
        assertTrue(response.success)
        assertEquals(account, response.data!!.torrivoUserId)
        assertEquals("temp_token", response.data!!.authMethod)

        val refused = runCatching { authApi().authenticateTempToken(TempTokenAuthRequest(token)) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun updatePolicyFromItsOwnAddressForcesAnUpdateOnlyBelowTheMinimum() = runBlocking {
        server.setUpdatePolicy("{\"latestVersionCode\":12,\"minimumSupportedVersionCode\":10,\"title\":\" New \"}")
        val store = CartStore(AppPreferences(context))
        val cache = UpdateStateStore(context, moshi)
        val checker = UpdateChecker(CartRepository(api(UrlFetcher::class.java), moshi), store, cache)

        checker.checkOnce()

        val status = checker.state.value.status as RequiredUpdatePrompt
        assertEquals(12L, status.release.versionCode)
        assertEquals("New", status.policy.title)
        // The fetched policy is kept for the next start.
        assertEquals(10L, store.preferences.cachedPolicyJson.first()?.let(cache::parsePolicy)?.minimumSupportedVersionCode)

        // At the minimum (the installed version 1) the update is optional.
        server.setUpdatePolicy("{\"latestVersionCode\":12,\"minimumSupportedVersionCode\":1}")
        checker.runCheck(force = true)
        assertTrue(checker.state.value.status is OptionalUpdatePrompt)
    }

    @Test
    fun expiredAccessTokenIsRefreshedWithTheSessionsRefreshToken() = runBlocking {
        server.setTokenTtlSeconds(3)
        val signIn = authApi().authenticateTempToken(TempTokenAuthRequest(server.issueTempToken(server.createAccount("a@example.org"))))
        val users = UserRepository(api(InventoryApi::class.java), NetworkRetrier(), ReviewStore(context), cookieCache)
        users.setCurrentUserToken(users.saveAuthenticatedUser(signIn, signIn.data!!.torrivoUserId).accessToken)
        assertTrue(users.isUserActive())
        // An outside host (ext/ under the address setting) gets no bearer token.
        api(UrlFetcher::class.java).fetch("https://public.files.example/app/update-policy.json").close()
        assertNull(sent.last().header("Authorization"))

        // A cookie that has expired by then is no longer sent.
        val backend = server.baseUrl().toHttpUrl()
        cookieCache.saveFromResponse(backend, listOf(Cookie.parse(backend, "probe=1; Max-Age=1")!!))
        Thread.sleep(3_100)
        assertTrue(cookieCache.loadForRequest(backend).none { it.name == "probe" })
        assertEquals(401, (runCatching { users.isUserActive() }.exceptionOrNull() as HttpException).code())

        server.setTokenTtlSeconds(3_600)
        users.refreshSession()
        assertTrue(users.isUserActive())
    }
}
