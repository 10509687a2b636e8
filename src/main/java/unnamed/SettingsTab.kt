package unnamed

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The main tab that shows the Settings screen; [onClose] goes back to the home tab.
 *
 * The screen is SettingsContent, one section at a time (the overview, the account, the help, the developer
 * section) under an animated switch of the section state, each with its own scroll position. Around it this frame
 * holds what the sections open: the DNS provider list and the DNS filter lists (the DNS routes), the sign-in, the
 * advanced tools, and the purchase help's sheet; back goes from a section to the overview, and from the overview
 * to the home tab.
 */
@Composable
fun SettingsTab(activity: ComponentActivity, onClose: () -> Unit) {
    val models = remember(activity) { ViewModelProvider(activity) }
    val settings = remember(models) { models[SessionViewModel::class.java] }
    val connect = remember(models) { models[ConnectViewModel::class.java] }
    val notifications = remember(models) { models[NotificationViewModel::class.java] }
    val proxySettings = remember(models) { models[ProxySettingsViewModel::class.java] }
    val auth = remember(models) { models[AuthenticationViewModel::class.java] }
    val ratings = remember(models) { models[RatingViewModel::class.java] }
    val doh = remember(models) { models[DohViewModel::class.java] }
    val autoConnectModel = remember(models) { models[PreferencesViewModel::class.java] }
    val notificationModel = remember(models) { models[ContextPreferencesViewModel::class.java] }
    val scope = rememberCoroutineScope()

    // The section on screen and what the sections open.
    val section = remember { ScreenState.of(mutableStateOf<Any?>(SettingsSection.OVERVIEW)) }
    val signInOpen = remember { ScreenState.of(mutableStateOf<Any?>(false)) }
    val advancedOpen = remember { ScreenState.of(mutableStateOf<Any?>(false)) }
    val dnsSheetOpen = remember { ScreenState.of(mutableStateOf<Any?>(false)) }
    val purchaseHelpOpen = remember { ScreenState.of(mutableStateOf<Any?>(false)) }
    val dnsFiltersOpen = remember { mutableStateOf(false) }
    val scrolls = SettingsSection.values().map { ft5(rememberScrollState()) }

    // What the sections read.
    val settingsState = ScreenState.of(settings.settingsState.collectAsState())
    val vpnState = ScreenState.of(connect.connectStateFlow.collectAsState())
    val authState = ScreenState.of(auth.stateFlow.collectAsState())
    val role by connect.acknowledger.roleState.role.collectAsState()
    val paid by connect.acknowledger.roleState.isPaid.collectAsState()
    val provider = ScreenState.of(doh.provider.collectAsState())
    val customProvider = ScreenState.of(doh.customServers.collectAsState())
    val dnsLoading = ScreenState.of(doh.isLoading.collectAsState())
    // The stored session's access token and e-mail: a sign-in, the e-mail's arrival or a sign-out made anywhere shows here.
    val storedSession by settings.dataStore.collectSession()
    val signedIn = authState.value is SignedInState || storedSession.first != null
    val email = storedSession.second.orEmpty()
    val address = ScreenState.of(remember(signedIn, email) { mutableStateOf<Any?>(ac7(if (signedIn) email else "")) })
    val account = AccountStatus(
        when {
            paid -> AccountType.PAID
            signedIn && role == null -> AccountType.LOADING
            else -> AccountType.FREE
        },
        signedIn,
    )
    val shareText = ScreenState.of(remember { mutableStateOf<Any?>(activity.getString(R.string.settings_share_text)) })
    val deviceId = remember(activity) {
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
    val links = remember(activity) {
        val ads = settings.rewardedAds.uiState
        HelpLinksProvider(
            activity.appVersionName(),
            ads.map { it.privacyOptionsAvailable }.stateIn(scope, SharingStarted.Eagerly, ads.value.privacyOptionsAvailable),
        )
    }
    val helpNavigator = remember(activity) { HelpNavigator(activity, settings) }
    val ratingLauncher = remember(ratings) { RatingLauncher(ratings) }
    val haptics = rc1.S(currentComposer)
    val header = remember { SettingsHeader() }

    // Hiding the DNS rows turns the chosen DNS provider off; the connection follows (DohViewModel).
    val showDns = (settingsState.value as SettingsState).showDnsSettings
    val dnsShown = remember { booleanArrayOf(false) }
    LaunchedEffect(showDns) {
        val chosen = doh.provider.value
        if (dnsShown[0] && !showDns && chosen != null) doh.disableProvider(chosen)
        dnsShown[0] = showDns
    }
    // The account card signed in: the account section shows the account (and the paywall, for a free plan).
    LaunchedEffect(signInOpen.value, signedIn) {
        if (signInOpen.value == true && signedIn) {
            signInOpen.value = false
            section.value = SettingsSection.ACCOUNT
        }
    }

    BackHandler {
        when {
            advancedOpen.value == true -> advancedOpen.value = false
            signInOpen.value == true -> signInOpen.value = false
            section.value != SettingsSection.OVERVIEW -> section.value = SettingsSection.OVERVIEW
            else -> onClose()
        }
    }

    Box(Modifier.fillMaxSize().background(colorOf(ColorPalette.background))) {
        when {
            advancedOpen.value == true -> AdvancedTools(
                settings, (settingsState.value as SettingsState).showDeveloperOptions, autoConnectModel, notificationModel, activity,
            ) {
                advancedOpen.value = false
            }
            signInOpen.value == true && !signedIn -> SettingsSignIn(activity, auth, notifications) { signInOpen.value = false }
            dnsFiltersOpen.value -> DnsFilterRoute(activity) { dnsFiltersOpen.value = false }
            else -> AnimatedContent(section.value as SettingsSection, label = "settings_section") { shown ->
                SettingsContent(
                    scrolls[0], scrolls[1], scrolls[2], scrolls[3], header, section, 16f, 8f,
                    (settingsState.value as SettingsState).errorMessage != null,
                    (settingsState.value as SettingsState).errorMessage.orEmpty(),
                    email, account, signedIn, false, paid, settings, signInOpen, activity, 24f,
                    address, advancedOpen, settingsState, provider, customProvider, dnsLoading,
                    activity.getString(R.string.settings_adblocking_details), paid, notifications,
                    activity.getString(R.string.settings_adblocking_on), activity.getString(R.string.settings_adblocking_off),
                    vpnState, connect, dnsSheetOpen, kg2 { dnsFiltersOpen.value = true; UnitValue.INSTANCE }, deviceId,
                    purchaseHelpOpen, zf2 { helpNavigator.let { nav -> scope.launch { nav.openPrivacyOptions() } }; UnitValue.INSTANCE },
                    links, haptics, helpNavigator, proxySettings, shareText, ratingLauncher, signInOpen, auth, authState, scope,
                ).l(this, shown, currentComposer, 0)
            }
        }
        if (dnsSheetOpen.value == true) {
            DnsProviderRoute(activity, onDismiss = { dnsSheetOpen.value = false })
        }
        if (purchaseHelpOpen.value == true) {
            PurchaseHelpSheet(settings, activity, purchaseHelpOpen)
        }
    }
}

/** The advanced tools, with the view models that hold their switches. */
@Composable
private fun AdvancedTools(
    settings: SessionViewModel,
    developerOptions: Boolean,
    autoConnect: PreferencesViewModel,
    notifications: ContextPreferencesViewModel,
    activity: ComponentActivity,
    onBack: () -> Unit,
) {
    val autoConnectOn by autoConnect.autoConnect.collectAsState()
    val notificationsOn by notifications.notificationsEnabled.collectAsState()
    // Switching notifications on asks for the permission where the system wants it asked (API 33 and later).
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        notifications.refreshPermission()
    }
    AdvancedToolsScreen(
        autoConnectOn, autoConnect::setAutoConnect,
        notificationsOn, { on ->
            notifications.setNotificationsEnabled(on)
            if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        },
        developerOptions, settings::setShowDeveloperOptions,
        notifications::refreshPermission, onBack,
    )
}

/** The session's access token and e-mail as they change in the session store (their current values first). */
@Composable
internal fun DataStore.collectSession(): State<Pair<String?, String?>> = remember(this) {
    kotlinx.coroutines.flow.callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || key == DataStore.KEY_ACCESS_TOKEN || key == DataStore.KEY_EMAIL) trySend(accessToken() to email())
        }
        prefs().registerOnSharedPreferenceChangeListener(listener)
        trySend(accessToken() to email())
        awaitClose { prefs().unregisterOnSharedPreferenceChangeListener(listener) }
    }
}.collectAsState(accessToken() to email())
