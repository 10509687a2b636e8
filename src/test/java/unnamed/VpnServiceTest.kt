/*
 * Runs TorrivoVpnService against a local BackendServer, with a shadow that gives the VPN builder a
 * real file descriptor. Each test starts a fresh server and points the app's base URL at it.
 * builtConfig signs a new account in over HTTP and has SingboxConfigFactory build a route config,
 * which a test saves through StartOptionsStore. The test then sends CONNECT and DISCONNECT intents
 * to a service controller and reads the outcome from VpnConnectionState2's snapshot, the shadowed
 * notifications and the store.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import backend.BackendServer
import com.squareup.moshi.Moshi
import com.torrivo.android.core.network.model.auth.TempTokenAuthRequest
import com.torrivo.android.core.vpn.TorrivoVpnService
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The system side of VpnService.Builder: a granted VPN gets an interface (here one end of a pipe). */
@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    /**
     * Returns the read end of a new pipe, so a granted VPN gets a valid ParcelFileDescriptor to
     * use as its tunnel.
     */
    @Implementation
    fun establish(): ParcelFileDescriptor = ParcelFileDescriptor.createPipe()[0]
}

/** The VPN service run on a config that the app's own SingboxConfigFactory builds, with the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowVpnServiceBuilder::class])
class VpnServiceTest {
    /**
     * Set again in startServer before each test, so every test gets empty in-memory state on a
     * newly bound port.
     */
    private lateinit var server: BackendServer
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and baseUrl() then reports the one actually
        // bound.
        server = BackendServer.start(0)
        // Set before any test builds an API client, so those clients are built while the property
        // names this server.
        System.setProperty("torrivo.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        // Cleared before the server stops, so no later test can pick up the address of a stopped
        // server.
        System.clearProperty("torrivo.baseUrl")
        server.stop()
    }

    /**
     * Blocks until the config is built, so a test can save it before the service starts.
     */
    private fun builtConfig(profile: ProfileSettings): String = runBlocking {
        // One cookie cache is shared by every client built below, so the token stored after
        // sign-in reaches each of their AuthInterceptors.
        val cookieCache = CookieCache(context)
        // Each service gets its own client, but all of them share the cookie cache, the base URL
        // and a Moshi converter.
        fun <T> api(service: Class<T>): T = RestAdapter(
            HttpClient(HttpClientBuilder().apply {
                this.cookieCache = cookieCache
                interceptors.add(AuthInterceptor(cookieCache))
            }),
            RetrofitConfig(ApiBaseUrl.VALUE.toHttpUrl()), listOf(JsonConverterAdapter(Moshi.Builder().build())), emptyList(), null,
        ).create(service)
        // The account and temp token are made directly on the server. The temp token is then
        // exchanged over HTTP, and the server removes it after this one use.
        val signIn = api(AuthApi::class.java).authenticateTempToken(TempTokenAuthRequest(server.issueTempToken(server.createAccount("v@example.org"))))
        // The proxy-rule and rewarded-unlock endpoints that the factory's repositories call answer
        // 401 without an access token, so the token is stored before the build.
        UserRepository(api(InventoryApi::class.java), NetworkRetrier(), ReviewStore(context), cookieCache)
            .setCurrentUserToken(signIn.data!!.torrivoUserAccessToken)
        val preferences = AppPreferences(context)
        val store = DataStore(context)
        SingboxConfigFactory(
            ProxyRuleRepository(api(ProxyRuleApi::class.java)), preferences, store, AppLoader(context), CatalogRepository(preferences),
            SessionRepository(CredentialsStore(api(RewardsUnlocksApi::class.java)), store),
        ).buildRouteConfig(profile)
    }

    /**
     * Waits until the snapshot's state is one of the wanted values, then returns the state read
     * again.
     */
    private fun awaitState(vararg wanted: ConnectionState): ConnectionState {
        idleUntil { VpnConnectionState2.snapshot().connectionState in wanted }
        return VpnConnectionState2.snapshot().connectionState
    }

    @Test
    fun connectOpensTheTunnelRunsTheEngineOnTheSavedConfigAndDisconnectStopsIt() {
        val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)
        val config = builtConfig(profile)
        // Saved before the service starts, because CONNECT runs whatever config is stored at that
        // point.
        StartOptionsStore(context).save(TunnelOptions.of(profile, config))

        val connect = Intent(context, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_CONNECT)
            .putExtra("extra_country_code", "DE").putExtra("extra_mode", TunnelMode.SPLIT_TUNNEL.name).putExtra("extra_operation_id", "op-1")
        // Start flags 0 and start id 1; the DISCONNECT below reuses this controller with start id
        // 2.
        val controller = Robolectric.buildService(TorrivoVpnService::class.java, connect).create().startCommand(0, 1)
        // Waits for any of the three end states, so an unexpected one is reported by the assertion
        // below instead of leaving the wait to run on.
        val state = awaitState(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED, ConnectionState.INVALID)

        // Robolectric's ConnectivityManager has no VPN network, so the probe through the tunnel fails: UNVERIFIED.
        assertEquals(ConnectionState.UNVERIFIED, state)
        // The descriptor comes from ShadowVpnServiceBuilder.establish.
        assertNotNull(VpnConnectionState2.getTunnelFd())
        assertEquals("DE", VpnConnectionState2.snapshot().target)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        assertEquals(TunnelMode.SPLIT_TUNNEL, VpnConnectionState2.snapshot().mode)
        // The tunnel's fixed IPv4 address.
        assertEquals("172.19.0.1", VpnConnectionState2.snapshot().tunnelInfo?.ipv4)
        // The CONNECT intent leaves IPv6 at its default (on): the tunnel has its IPv6 address too.
        assertEquals("fdfe:dcba:9876::1", VpnConnectionState2.snapshot().tunnelInfo?.ipv6)
        assertEquals("op-1", VpnConnectionState2.snapshot().sessionName)
        // The foreground notification has exactly one action, and its title is the disconnect
        // string.
        assertEquals(context.getString(com.torrivo.android.R.string.vpn_notification_action_disconnect), shadowOf(controller.get()).lastForegroundNotification.actions.single().title.toString())
        // The engine reports itself running behind the tunnel (the service keeps its last status).
        val engineRunning = TorrivoVpnService::class.java.getDeclaredField("engineRunning").apply { isAccessible = true }
        assertTrue(engineRunning.getBoolean(controller.get()))

        // The same service instance gets DISCONNECT, so the checks below read its stopped state.
        controller.withIntent(Intent(context, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_DISCONNECT)).startCommand(0, 2)
        assertEquals(ConnectionState.DISCONNECTED, awaitState(ConnectionState.DISCONNECTED))
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // The service left the foreground and its notification was removed.
        assertTrue(shadowOf(controller.get()).isForegroundStopped && shadowOf(controller.get()).notificationShouldRemoved)
        assertEquals(null, VpnConnectionState2.getTunnelFd())
        // The stopped tunnel's profile is dropped: no country is reported, and nothing is left to reconnect.
        assertEquals(null, VpnConnectionState2.snapshot().target)
        assertFalse(engineRunning.getBoolean(controller.get()))
        // Nothing is left for a refresh or a restart to start again.
        assertEquals(null, StartOptionsStore(context).load())
    }

    @Test
    fun connectWithoutAnyConfigEndsInvalid() {
        val connect = Intent(context, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_CONNECT)
            .putExtra("extra_country_code", "FR")
        val controller = Robolectric.buildService(TorrivoVpnService::class.java, connect).create().startCommand(0, 1)
        assertEquals(ConnectionState.INVALID, awaitState(ConnectionState.INVALID))
        // Nothing runs: the service stops, and its notification says the VPN could not start.
        idleUntil { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // "android.text" is the Notification.EXTRA_TEXT key.
        assertEquals(context.getString(com.torrivo.android.R.string.vpn_notification_invalid), posted.single().extras.getString("android.text"))
        // The ongoing flag is off, so the user can dismiss the failure notice.
        assertEquals(0, posted.single().flags and android.app.Notification.FLAG_ONGOING_EVENT)
        // The service leaves the foreground but keeps its notification on screen, unlike the
        // DISCONNECT case.
        assertTrue(shadowOf(controller.get()).isForegroundStopped && !shadowOf(controller.get()).notificationShouldRemoved)

        // A retry once a config is saved starts a new service, which the last start's INVALID does not stop.
        val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)
        StartOptionsStore(context).save(TunnelOptions.of(profile, builtConfig(profile)))
        // putExtra changes the same Intent, replacing FR with DE. Its mode extra is still unset.
        val retry = Robolectric.buildService(TorrivoVpnService::class.java, connect.putExtra("extra_country_code", "DE")).create().startCommand(0, 1)
        // awaitState returns only CONNECTED or UNVERIFIED here, so reaching this line already
        // shows the retry did not end INVALID.
        assertTrue(awaitState(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED) != ConnectionState.INVALID)
        assertFalse(shadowOf(retry.get()).isStoppedBySelf)
        // Destroying the service closes its tunnel, so no descriptor is left afterwards.
        retry.destroy()
        assertEquals(null, VpnConnectionState2.getTunnelFd())
    }

    @Test
    fun aConfigTheEngineRefusesEndsInvalidAndClosesTheTunnel() {
        val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)
        // The config carries a field the engine does not know, so the engine refuses it.
        StartOptionsStore(context).save(TunnelOptions.of(profile, "{\"inbounds\":[],\"no_such_field\":1}"))
        val connect = Intent(context, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_CONNECT)
            .putExtra("extra_country_code", "DE").putExtra("extra_mode", TunnelMode.SPLIT_TUNNEL.name)
        Robolectric.buildService(TorrivoVpnService::class.java, connect).create().startCommand(0, 1)
        // Waits for the engine's error text, which names the unknown field.
        idleUntil { VpnConnectionState2.snapshot().error?.contains("no_such_field") == true }

        assertEquals(ConnectionState.INVALID, VpnConnectionState2.snapshot().connectionState)
        assertEquals(null, VpnConnectionState2.getTunnelFd())
    }
}
