package unnamed

import backend.BackendServer
import com.torrivo.android.TorrivoApplication
import javax.inject.Provider
import kotlinx.coroutines.async
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in on a free port, with the app's address setting pointed at it; the process-wide
 * VPN state starts disconnected, as in a fresh process.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("torrivo.baseUrl", server.baseUrl())
        VpnConnectionState2.disconnect()
    }

    override fun after() {
        // Lets the app's in-flight work (main-looper steps of background writes to the process-wide
        // DataStore) finish before the test's application goes away.
        idleUntil(500) { false }
        System.clearProperty("torrivo.baseUrl")
        server.stop()
    }
}

/** The object graph the started application built. */
fun appComponent(): ComponentImpl =
    (RuntimeEnvironment.getApplication() as TorrivoApplication).generatedComponent() as ComponentImpl

@Suppress("UNCHECKED_CAST")
fun <T> Provider<Any>.obtain(): T = get() as T

/** Runs [block] off the main thread while the main looper turns and its clock moves on, as on a device. */
fun <T> awaitWithMainLooper(block: suspend () -> T): T {
    val job = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.Default) { block() }
    val end = System.currentTimeMillis() + 20_000
    while (!job.isCompleted && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(10)
    }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return job.getCompleted()
}

/** Turns the main looper, moving its clock with real time, until [condition] holds or [timeoutMs] passes. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Signs a new backend account in through the app's own temp-token sign-in. */
fun BackendRule.signIn(email: String): AuthResult {
    val auth = appComponent().googleAuthServiceProvider.obtain<GoogleAuthService>()
    val token = server.issueTempToken(server.createAccount(email))
    return awaitWithMainLooper { auth.signInWithTempToken(token, auth.sessionRepository.createRequest()) }
}

/** The CONNECT intent the app sends to the VPN service, as the system would receive it; null if none came. */
fun awaitConnectIntent(timeoutMs: Long = 10_000): android.content.Intent? {
    val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
    var started: android.content.Intent? = null
    idleUntil(timeoutMs) {
        started = app.nextStartedService?.takeIf { it.action == com.torrivo.android.core.vpn.TorrivoVpnService.ACTION_CONNECT } ?: started
        started != null
    }
    return started
}
