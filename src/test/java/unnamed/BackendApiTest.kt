package unnamed

import backend.BackendServer
import com.squareup.moshi.Moshi
import com.torrivo.android.core.network.model.auth.TempTokenAuthRequest
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun <T> api(service: Class<T>): T = RestAdapter(
        HttpClient(HttpClientBuilder().apply {
            cookieCache = this@BackendApiTest.cookieCache
            interceptors.add(AuthInterceptor(this@BackendApiTest.cookieCache))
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
    fun updatePolicyFromItsOwnAddressForcesAnUpdateBelowTheMinimum() = runBlocking {
        server.setUpdatePolicy("{\"latestVersionCode\":12,\"minimumSupportedVersionCode\":10,\"title\":\" New \"}")
        val checker = UpdateChecker(
            CartRepository(api(UrlFetcher::class.java), moshi), CartStore(AppPreferences(context)), UpdateStateStore(context, moshi)
        )

        checker.checkOnce()

        val status = checker.state.value.status as ForcedUpdateState
        assertEquals(12L, status.release.versionCode)
        assertEquals("New", status.release.title)
    }

    @Test
    fun expiredAccessTokenIsRefreshedWithTheSessionsRefreshToken() = runBlocking {
        server.setTokenTtlSeconds(1)
        val signIn = authApi().authenticateTempToken(TempTokenAuthRequest(server.issueTempToken(server.createAccount("a@example.org"))))
        val users = UserRepository(api(InventoryApi::class.java), NetworkRetrier(), ReviewStore(context), cookieCache)
        users.setCurrentUserToken(users.saveAuthenticatedUser(signIn, signIn.data!!.torrivoUserId).accessToken)
        assertTrue(users.isUserActive())

        Thread.sleep(1_100)
        assertEquals(401, (runCatching { users.isUserActive() }.exceptionOrNull() as HttpException).code())

        server.setTokenTtlSeconds(3_600)
        users.refreshSession()
        assertTrue(users.isUserActive())
    }
}
