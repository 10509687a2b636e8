package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/** Account jobs from MainActivity: the browser sign-in's deep link, and Google sign-in on a device with no credential provider. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun continueWithGoogleWithoutACredentialOpensTheBrowserSignInWhoseDeepLinkSignsInAgainstTheBackend() {
        Shadow.extract<ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext).removeSystemService("credential")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        val service = viewModel.authRepository
        // Settings → Sign in → Continue with Google: with no credential the sign-in page opens in the browser.
        idleUntil { "Settings" in screenTexts(activity) }
        clickText(activity, "Settings")
        idleUntil { "Sign in" in screenTexts(activity) }
        clickText(activity, "Sign in")
        idleUntil { "Continue with Google" in screenTexts(activity) }
        clickText(activity, "Continue with Google")
        val browser = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { browser.peekNextStartedActivity() != null }
        val page = browser.nextStartedActivity.dataString!!
        assertTrue(page.startsWith("https://auth.example/#android_state="))
        val state = page.substringAfter("=")
        // The page's answer: the backend stand-in's temp token.
        val token = backend.server.issueTempToken(backend.server.createAccount("deep@example.org"))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("torrivo://auth#android_state=$state&token=$token")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertNull(service.linkParser.parse(Uri.parse("torrivo://auth#android_state=forged&token=$token")))
        activity.onNewIntent(link)
        idleUntil { viewModel.isAuthenticated.value }

        assertTrue(viewModel.isAuthenticated.value)
        val session = service.sessionRepository.snapshotState()
        assertNotNull(session.accessToken)
        idleUntil { appComponent().dataStoreProvider.obtain<DataStore>().email() != null }
        assertEquals("deep@example.org", appComponent().dataStoreProvider.obtain<DataStore>().email())
        assertNull(activity.intent.data)
        // The same link again finds no pending sign-in and is dropped.
        assertNull(service.linkParser.parse(Uri.parse("torrivo://auth#android_state=$state&token=$token")))
    }

    @Test
    fun googleSignInWithoutACredentialProviderTakesTheNoCredentialPath() {
        // A device without the system credential service and without Play services.
        Shadow.extract<ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext).removeSystemService("credential")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        // A session from an earlier sign-in on this device: the no-credential path resets it.
        backend.signIn("left@example.org")
        assertNotNull(viewModel.authRepository.sessionRepository.snapshotState().accessToken)
        val attempt = viewModel.authRepository.sessionRepository.createRequest()

        awaitWithMainLooper { viewModel.signInAttempt(attempt, activity) }

        assertFalse(viewModel.isAuthenticated.value)
        assertNull(viewModel.authRepository.sessionRepository.snapshotState().accessToken)
        assertEquals(false, viewModel.isLoading.value)
        // No credential is not a failure: the code resets the local session, goes on in the browser (opened from the
        // activity, as the settings pass it) and shows no error.
        assertNull(viewModel.authError.value)
    }

    /** The backend's answer to a session renewal with [refreshToken]. */
    private fun refreshAnswers(refreshToken: String): Int {
        val connection = java.net.URL(backend.server.baseUrl() + "v1/auth/refresh").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"refreshToken\":\"$refreshToken\"}".toByteArray()) }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun backendAnswers(token: String): Int {
        val connection = java.net.URL(backend.server.baseUrl() + "v1/user/status").openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun signOutClearsTheSessionAndDeleteAccountAlsoEndsItOnTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService("credential")
        val component = appComponent()
        val viewModel = component.authenticationViewModelProvider.obtain<AuthenticationViewModel>()
        fun signIn(email: String): String {
            backend.signIn(email)
            return viewModel.sessionManager.snapshotState().accessToken!!
        }
        val dataStore = component.dataStoreProvider.obtain<DataStore>()

        signIn("out@example.org")
        val roles = component.purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        roles.update("PREMIUM", null)
        awaitWithMainLooper { viewModel.signOut(app, null) }
        assertFalse(viewModel.sessionManager.snapshotState().isActive())
        assertNull(dataStore.accessToken())
        assertEquals(SignedOutState, viewModel.stateFlow.value)
        assertFalse(roles.isPaid.value)

        // The access token has expired by the time of the delete: the delete renews it once and goes through.
        backend.server.setTokenTtlSeconds(3)
        val token = signIn("gone@example.org")
        backend.server.setTokenTtlSeconds(3_600)
        Thread.sleep(3_100)
        assertEquals(401, backendAnswers(token))
        val refreshToken = dataStore.refreshToken()!!
        awaitWithMainLooper { viewModel.deleteAccountCoroutine(app) }
        // The delete is no longer shown as running.
        assertFalse(viewModel.successFlow.value)
        assertFalse(viewModel.sessionManager.snapshotState().isActive())
        assertNull(dataStore.accessToken())
        assertEquals(401, backendAnswers(token))
        // The account and its sessions are gone from the backend.
        assertEquals(401, refreshAnswers(refreshToken))
    }

    @Test
    fun theStartUpSyncLoadsTheServedFlagsAndSignsOutAnAccountTheBackendMarkedInactive() {
        backend.server.mergeFeatureFlags("{\"enableNewDashboard\":true}")
        val component = appComponent()
        val auth = component.googleAuthServiceProvider.obtain<GoogleAuthService>()
        val account = backend.server.createAccount("inactive@example.org")
        awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) }
        val dataStore = component.dataStoreProvider.obtain<DataStore>()
        assertNotNull(dataStore.accessToken())
        backend.server.setUserStatus(account, "inactive")

        val statusEvent = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.Default, kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { auth.sessionRepository.events.first() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val role = { runBlocking { component.appPreferencesProvider.obtain<AppPreferences>().dataStore.data.first()[PreferenceKeys.ROLE] } }
        // The role is removed on a background thread after the session is cleared.
        idleUntil { dataStore.accessToken() == null && statusEvent.isCompleted && role() == null }
        // The inactive status is announced to the account's view model.
        assertTrue(statusEvent.isCompleted)

        assertNull(dataStore.accessToken())
        assertFalse(auth.sessionRepository.snapshotState().isActive())
        // The role the backend gave the account goes with its session.
        assertNull(role())
        // The flags came before the status check, and stay cached for the next start (no account view model is open
        // at this start; an open one resets them with the session).
        assertTrue(component.featureFlagManagerProvider.obtain<FeatureFlagManager>().featureFlags.value.enableNewDashboard)
        assertTrue(runBlocking { component.appPreferencesProvider.obtain<AppPreferences>().cachedFeatureFlags.first() }!!.contains("\"enableNewDashboard\":true"))
    }

    @Test
    fun theStartUpCheckEndsASessionThatTheBackendRefusesOnEachOfItsThreeAttempts() {
        val component = appComponent()
        val auth = component.googleAuthServiceProvider.obtain<GoogleAuthService>()
        // The access token has expired by the start: the backend refuses the status check (401) each time.
        backend.server.setTokenTtlSeconds(1)
        awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(backend.server.createAccount("refused@example.org")), auth.sessionRepository.createRequest()) }
        backend.server.setTokenTtlSeconds(3_600)
        val dataStore = component.dataStoreProvider.obtain<DataStore>()
        Thread.sleep(1_100)
        assertEquals(401, backendAnswers(dataStore.accessToken()!!))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { dataStore.accessToken() == null }
        assertFalse(auth.sessionRepository.snapshotState().isActive())
    }

    /** The first commit's token rotation (SessionViewModel.rotateAccessToken, stored by SaveAccessTokenCoroutine). */
    @Test
    fun aRotatedAccessTokenReplacesTheStoredOneWhileTheSessionStaysTheSame() {
        val component = appComponent()
        val settings = component.sessionViewModelProvider.obtain<SessionViewModel>()
        val sessions = settings.sessionRepository
        val dataStore = component.dataStoreProvider.obtain<DataStore>()
        val storedToken = { runBlocking { component.appPreferencesProvider.obtain<AppPreferences>().dataStore.data.first()[PreferenceKeys.ACCESS_TOKEN] } }
        backend.signIn("rotate@example.org")
        val before = sessions.snapshotState()

        val rotated = awaitWithMainLooper { settings.rotateAccessToken() }
        assertTrue(rotated != before.accessToken)
        assertEquals(rotated, dataStore.accessToken())
        assertEquals(rotated, storedToken())
        assertEquals(200, backendAnswers(rotated))
        // The session before the rotation is no longer the stored one: nothing is written for it.
        assertFalse(awaitWithMainLooper { sessions.saveSession(before, "stale") })
        assertEquals(rotated, dataStore.accessToken())
        // No token removes it from both stores.
        assertTrue(awaitWithMainLooper { SaveAccessTokenCoroutine(sessions, sessions.snapshotState(), null)() })
        assertNull(dataStore.accessToken())
        assertNull(storedToken())
    }

    /** The check's rule (SessionChecks.checkSessionState): a session is refused only after three 401s for the same session. */
    @Test
    fun theSessionCheckRefusesASessionOnlyAfterThreeRefusalsOfTheSameSession() = runBlocking {
        val refused = { retrofit2.HttpException(retrofit2.Response.error<Any>(401, okhttp3.ResponseBody.create(null, ""))) }
        var calls = 0
        // One refusal, then the answer: the session stays.
        assertEquals(SessionState.ACTIVE, checkSessionState({ true }, { if (calls++ == 0) throw refused() else true }, { 5L }))
        assertEquals(SessionState.REJECTED, checkSessionState({ true }, { throw refused() }, { 5L }))
        // The session changed before the third refusal: its count starts again.
        val ids = ArrayDeque(listOf(5L, 5L, 5L, 5L, 6L, 6L))
        assertEquals(SessionState.RECOVERABLE, checkSessionState({ true }, { throw refused() }, { ids.removeFirst() }))
        // Any other failure ends the check at once; a check whose session is no longer current is superseded.
        calls = 0
        assertEquals(SessionState.RECOVERABLE, checkSessionState({ true }, { calls++; throw java.io.IOException() }, { 5L }))
        assertEquals(1, calls)
        assertEquals(SessionState.SUPERSEDED, checkSessionState({ false }, { true }, { 5L }))
    }
}
