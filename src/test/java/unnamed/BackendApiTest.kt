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
import retrofit2.HttpException

/** The app's own Retrofit stack, pointed at the backend stand-in by the torrivo.baseUrl setting. */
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

    private fun authApi(): AuthApi = RestAdapter(
        HttpClient(HttpClientBuilder()),
        RetrofitConfig(ApiBaseUrl.VALUE.toHttpUrl()),
        listOf(JsonConverterAdapter(Moshi.Builder().build())),
        emptyList(),
        null,
    ).create(AuthApi::class.java)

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
}
