package unnamed

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import kotlinx.coroutines.flow.first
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
import org.robolectric.android.controller.ActivityController

/** The settings screen from the running MainActivity's Settings tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val backend = BackendRule()

    private fun nodesWithText(activity: Activity, text: String): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += node
            node.children.forEach(::walk)
        }
        screenRoot(activity)?.let(::walk)
        return found
    }

    /** The clickable element around [node]. */
    private fun clickable(node: SemanticsNode): SemanticsNode {
        var at = node
        while (at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent ?: error("not clickable")
        return at
    }

    /** Taps the last element that shows [text] (the tab bar comes after the screen it selects). */
    private fun clickLast(activity: Activity, text: String) {
        val node = nodesWithText(activity, text).lastOrNull() ?: error("no \"$text\" on the screen: ${screenTexts(activity)}")
        clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the switch of the row that shows [text] is on. */
    private fun switchOn(activity: Activity, text: String): Boolean {
        val row = clickable(nodesWithText(activity, text).first())
        return row.config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

    /** Types [text] into the screen's text field. */
    private fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::find)
        val field = screenRoot(activity)?.let(::find) ?: error("no text field: ${screenTexts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * MainActivity on a device with neither the system credential service nor Play services (Robolectric's SDK 35
     * provides the service but never answers it, see AccountTest).
     */
    /** The semantics root of the dialog on top (a compose Dialog draws in a window of its own); null when none shows. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun dialogRoot(): SemanticsNode? {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        fun find(view: android.view.View): androidx.compose.ui.node.RootForTest? = when (view) {
            is androidx.compose.ui.node.RootForTest -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val root = find(dialog.window!!.decorView) ?: return null
        root.measureAndLayoutForTest()
        drawAsFrame(root as android.view.View)
        return root.semanticsOwner.unmergedRootSemanticsNode
    }

    /** The texts of the dialog on top. */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        dialogRoot()?.let(::walk)
        return texts
    }

    /** Taps the button of the dialog on top that shows [text]. */
    private fun clickDialog(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val node = dialogRoot()?.let(::find) ?: error("no \"$text\" in the dialog: ${dialogTexts()}")
        clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun start(): ActivityController<MainActivity> {
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext)
            .removeSystemService("credential")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun openSettings(activity: Activity) {
        idleUntil { "Settings" in screenTexts(activity) }
        clickLast(activity, "Settings")
        idleUntil { "Ad blocking" in screenTexts(activity) }
    }

    private fun appPreferences() = appComponent().appPreferencesProvider.obtain<AppPreferences>()

    /** From the overview's account card: the sign-in, the token screen, the token typed and sent. */
    private fun signInWithToken(activity: Activity, token: String) {
        clickText(activity, "Sign in")
        // The sign-in's header: the hero and the app's name.
        idleUntil { "Continue with Google" in screenTexts(activity) && "Torrivo" in screenTexts(activity) }
        clickText(activity, "Sign in with a token")
        idleUntil { "Sign-in token" in screenTexts(activity) }
        type(activity, token)
        idleUntil { token in screenTexts(activity) }
        clickLast(activity, "Sign in")
    }

    @Test
    fun aUserChangesThemeLanguageAndAutoConnectThenSignsInWithATokenSignsOutSignsInAgainAndDeletesTheAccount() {
        val controller = start()
        val activity = controller.get()
        val settings = ViewModelProvider(activity)[SessionViewModel::class.java]
        val auth = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        openSettings(activity)

        // The ultimate theme is offered to a plan that includes it: the stored role, set by test code alone (the
        // stand-in answers every role as free).
        awaitWithMainLooper { appPreferences().dataStore.edit { it[PreferenceKeys.ROLE] = "ULTIMATE" } }
        idleUntil { "Ultimate theme" in screenTexts(activity) }
        assertFalse(switchOn(activity, "Ultimate theme"))
        clickText(activity, "Ultimate theme")
        idleUntil { switchOn(activity, "Ultimate theme") }
        assertTrue(settings.settingsState.value.ultimateTheme)
        idleUntil { awaitWithMainLooper { appPreferences().themeFlow.first() } == "ultimate" }

        // Auto-connect, in the advanced tools (BackendRule switches it off as each test starts; the switch turns it
        // from whichever it is).
        clickText(activity, "Advanced tools")
        idleUntil { "Auto-connect" in screenTexts(activity) }
        val autoConnect = switchOn(activity, "Auto-connect")
        clickText(activity, "Auto-connect")
        idleUntil { switchOn(activity, "Auto-connect") != autoConnect }
        assertEquals(!autoConnect, awaitWithMainLooper { appPreferences().autoConnectFlow.first() })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Ad blocking" in screenTexts(activity) }

        // The empty token is refused by the token screen itself, and nothing is sent.
        clickText(activity, "Sign in")
        idleUntil { "Continue with Google" in screenTexts(activity) }
        clickText(activity, "Sign in with a token")
        idleUntil { "Sign-in token" in screenTexts(activity) }
        clickLast(activity, "Sign in")
        idleUntil { "Enter a token." in screenTexts(activity) }
        assertNull(auth.sessionManager.snapshotState().accessToken)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Continue with Google" in screenTexts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Ad blocking" in screenTexts(activity) }

        // A token issued for an account on another device signs this one in; the account section shows it.
        val account = backend.server.createAccount("token@example.org")
        signInWithToken(activity, backend.server.issueTempToken(account))
        // The sign-in is through once its attempt has ended.
        idleUntil { auth.isAuthenticated.value && !auth.isLoading.value && "Sign out" in screenTexts(activity) }
        assertTrue(auth.isAuthenticated.value)
        assertNotNull(auth.sessionManager.snapshotState().accessToken)
        // The account's address, which arrives after the sign-in, shows in the account card's row.
        idleUntil { "token@example.org" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "token@example.org" in screenTexts(activity))

        // Sign out: the session ends and the same section offers the sign-in again at once.
        clickText(activity, "Sign out")
        idleUntil { auth.stateFlow.value == SignedOutState }
        assertEquals(SignedOutState, auth.stateFlow.value)
        assertFalse(auth.sessionManager.snapshotState().isActive())
        idleUntil { "Sign in" in screenTexts(activity) }
        assertFalse(screenTexts(activity).toString(), "Account email" in screenTexts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Ad blocking" in screenTexts(activity) }

        // Signed in again, the account is deleted after the confirmation: its tokens are refused afterwards.
        signInWithToken(activity, backend.server.issueTempToken(account))
        idleUntil { auth.isAuthenticated.value && !auth.isLoading.value && "Delete account" in screenTexts(activity) }
        val token = auth.sessionManager.snapshotState().accessToken!!
        clickText(activity, "Delete account")
        idleUntil { "Delete your account?" in dialogTexts() }
        clickDialog("Delete account")
        idleUntil { !auth.sessionManager.snapshotState().isActive() && "Sign in" in screenTexts(activity) }
        assertFalse(screenTexts(activity).toString(), "Account email" in screenTexts(activity))
        val connection = java.net.URL(backend.server.baseUrl() + "v1/user/status").openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, connection.responseCode)

        // The language: the pick is stored and the activity comes back in it.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Language" in screenTexts(activity) }
        clickText(activity, "Language")
        idleUntil { "Deutsch" in screenTexts(activity) }
        // Robolectric recreates an activity only with its frames running (BackendRule pauses them); they pause again after.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        clickText(activity, "Deutsch")
        idleUntil { controller.get() !== activity }
        pauseFrames()
        val recreated = controller.get()
        assertEquals("de", recreated.resources.configuration.locales[0].language)
        assertEquals("de", awaitWithMainLooper { appPreferences().languageFlow.first() })
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences(AppLanguage.PREFS_NAME, 0).getString(AppLanguage.KEY, null))
    }

    @Test
    fun theDnsGroupsAdBlockingSwitchFollowsThePlanAndTheConnectionAndTheDnsToggleShowsAndTurnsOffTheDns() {
        val activity = start().get()
        val component = appComponent()
        val connect = ViewModelProvider(activity)[ConnectViewModel::class.java]
        val paywall = component.paywallOpener
        val entitlements = component.entitlementCheckerProvider.obtain<EntitlementChecker>()
        openSettings(activity)

        // Signed out, the ad-blocking switch leads to the sign-in; on a free plan, to the paywall.
        clickText(activity, "Ad blocking")
        idleUntil { "Continue with Google" in screenTexts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Ad blocking" in screenTexts(activity) }
        backend.signIn("dns@example.org")
        clickText(activity, "Ad blocking")
        idleUntil { paywall.isOpen }
        assertEquals(PaywallSource.SETTINGS, paywall.source)
        paywall.close()

        // On a paid plan (set by test code alone) the switch is on, and switched off it stays off for the next config.
        awaitWithMainLooper { appPreferences().dataStore.edit { it[PreferenceKeys.ROLE] = "PREMIUM" } }
        connect.acknowledger.roleState.update("PREMIUM", null)
        idleUntil { switchOn(activity, "Ad blocking") }
        assertFalse("Ad blocking comes with a paid plan." in screenTexts(activity))
        clickText(activity, "Ad blocking")
        idleUntil { !switchOn(activity, "Ad blocking") }
        assertFalse(paywall.isOpen)
        assertEquals(false, awaitWithMainLooper { appPreferences().dataStore.data.first()[SettingsKeys.adBlockingEnabled] })
        assertFalse(awaitWithMainLooper { entitlements.resolveAccess() }.adBlockingEnabled)
        val notifications = ViewModelProvider(activity)[NotificationViewModel::class.java]
        assertEquals("Ad blocking is off.", notifications.state.notification.value?.message)

        // The DNS toggle shows the DNS rows; switched off, it turns the chosen provider off. (Hidden first: the
        // preferences outlive a test in this JVM, and the DNS tests leave the rows shown.)
        if ("DNS provider" in screenTexts(activity)) clickText(activity, "Custom DNS")
        idleUntil { "DNS provider" !in screenTexts(activity) }
        clickText(activity, "Custom DNS")
        idleUntil { "DNS provider" in screenTexts(activity) && "DNS filters" in screenTexts(activity) }
        val dns = component.dnsProviderManagerProvider.obtain<DnsProviderManager>()
        awaitWithMainLooper { dns.applyProviderSettings(DnsProvider.SECONDARY, true, null) }.getOrThrow()
        idleUntil { "Google" in screenTexts(activity) }
        clickText(activity, "Custom DNS")
        idleUntil { "DNS provider" !in screenTexts(activity) }
        idleUntil { awaitWithMainLooper { dns.getProviderSelection() }.provider == null }
        assertNull(awaitWithMainLooper { dns.getProviderSelection() }.provider)
        assertFalse(awaitWithMainLooper { appPreferences().dataStore.data.first()[SettingsKeys.showDnsSettings] }!!)
    }

    @Test
    fun aTokenOfTheWrongFormIsRefusedOnTheScreenAndOneTheBackendDoesNotKnowLeavesTheAccountSignedOut() {
        val activity = start().get()
        val auth = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        val notifications = ViewModelProvider(activity)[NotificationViewModel::class.java]
        openSettings(activity)

        // 63 hexadecimal characters: the screen's own check refuses it and sends nothing.
        signInWithToken(activity, "A".repeat(63))
        idleUntil { "The token is not valid." in screenTexts(activity) }
        assertNull(auth.sessionManager.snapshotState().accessToken)

        // The right form, but no account's token: the backend refuses it, the account stays signed out and the
        // notification says why.
        type(activity, "B".repeat(64))
        clickLast(activity, "Sign in")
        idleUntil { auth.authError.value != null }
        assertEquals("Temporary token is invalid or expired", auth.authError.value)
        idleUntil { notifications.state.notification.value?.message == auth.authError.value }
        assertFalse(auth.isAuthenticated.value)
        assertNull(auth.sessionManager.snapshotState().accessToken)
        assertTrue("Use a token from another device to sign in." in screenTexts(activity))
    }

    /** The developer section's API proxy row (the first commit's copyApiProxyToken). */
    @Test
    fun theApiProxyRowCopiesTheSessionsAccessTokenAndSaysSoWhenThereIsNone() {
        val activity = start().get()
        val notifications = ViewModelProvider(activity)[NotificationViewModel::class.java]
        openSettings(activity)
        clickText(activity, "Advanced tools")
        idleUntil { "Developer options" in screenTexts(activity) }
        clickText(activity, "Developer options")
        idleUntil { switchOn(activity, "Developer options") }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Developer" in screenTexts(activity) }
        clickText(activity, "Developer")
        idleUntil { "API proxy" in screenTexts(activity) }

        // Signed out: no token, the notification says so under the row's title.
        clickText(activity, "API proxy")
        idleUntil { notifications.state.notification.value?.message == "No token is available to copy." }
        assertEquals("API proxy", notifications.state.notification.value?.title)
        // Signed in: the session's access token goes to the clipboard.
        backend.signIn("proxy@example.org")
        clickText(activity, "API proxy")
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        val token = ViewModelProvider(activity)[AuthenticationViewModel::class.java].sessionManager.snapshotState().accessToken
        idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == token }
    }
}
