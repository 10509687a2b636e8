package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

/**
 * The first screen, as the compose root shows it: the home list (search, picked-for-you carousel,
 * locations) above the connection hub's dock (country, mode, connect button). It joins the
 * screens' composables to the connect view model and the country catalog it holds.
 */
@Composable
fun ColumnScope.HomeRoot(activity: ComponentActivity) {
    val connect = remember(activity) { ViewModelProvider(activity)[ConnectViewModel::class.java] }
    val ui by connect.connectStateFlow.collectAsState()
    val catalog by connect.countryCatalog.catalogState.collectAsState()
    val adState by connect.rewardedAdManager.uiState.collectAsState()
    val query = remember { mutableStateOf("") }
    // The catalog's codes as the hub compares them with the selected country: upper case.
    val countries = catalog.fullCountries.map { it.uppercase() }
    val available = catalog.availableCountries.map { it.uppercase() }
    val locked = countries.toSet() - available.toSet()
    // While a tutorial step explains a connection mode, the hub's dock shows that mode.
    val tabSync = remember(activity) { ViewModelProvider(activity)[TabSyncViewModel::class.java] }
    val tutorialMode by tabSync.tutorialMode.collectAsState()
    val hubUi = HubUiState(
        catalog.isLoading, connect.sessionStore.token() != null, catalog.error != null,
        countries.isNotEmpty(), isConnecting(ui), ui.state.isConnected(), false, 0, 0f, modeOverrideOf(tutorialMode),
    )
    // A locked location stays locked: the screens show its lock, and a tap on it opens its unlock dialog.
    val home = remember(activity) { HomeState(paywallOpener(activity)) }
    val selectCountry: (Any?) -> Unit = { code ->
        if (code !in locked) connect.setCountry(code as String) else home.paywall.lockedLocation.value = code as String
    }
    // The app-wide start-up sync (account role, flags, the user's status, purchases, VPN state), once a process.
    remember(activity) { ViewModelProvider(activity)[SyncViewModel::class.java] }
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // A tap on Connect (ResponseHandler case 7): with the activity's launcher, the connect interstitial first
    // where the ad rules allow one (LaunchConnectCoroutine).
    val onConnect = remember(activity, scope, connect) { ResponseHandler(activity, scope, connect, 7) }
    // The remove-ads row's tap (ResponseHandler case 4): a haptic, the paywall, and its shown flag (which nothing reads).
    val removeAdsOpened = remember { ScreenState.of(mutableStateOf(false)) }
    val onRemoveAds = remember(view, home) { ResponseHandler(Haptics(view), home, removeAdsOpened, 4) }
    // The system's VPN permission dialog, which the view model posts while the permission is missing;
    // its answer (ContinuationLambda kind 5, in the view model's scope) lets the waiting connect go on or drops it.
    val onPermission = remember(connect, activity) { ContinuationLambda(connect, 5, activity) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermission.invoke(it) }
    LaunchedEffect(connect) { VpnPermissionRequester(connect, permission)() }
    // The hub's haptics: each change of the connection's state gives its feedback on the screen's view.
    val haptic = remember(view) { HapticFeedbackHelper(view) }
    val previousState = remember { mutableStateOf<VpnConnectionState?>(null) }
    LaunchedEffect(ui.state) { HapticConnectionFeedback(ui.state, haptic, previousState).dispatch() }
    val mode = rememberUpdatedState(ui.mode)
    val renderState = remember { RenderState() }
    val onDraw = rememberUpdatedState<() -> Unit>({})
    val focus = remember { FocusRequester() }
    val carousel = rememberCarouselState()
    val recent = rememberLazyListState()
    val giftReceipt by connect.giftReceipt.collectAsState()
    // The loading card's close puts the card away until the next load starts.
    val loadingClosed = remember { mutableStateOf(false) }
    LaunchedEffect(catalog.isLoading) { if (catalog.isLoading) loadingClosed.value = false }
    // "Hide" under the recent list folds it back to its first rows; the list then shows from its start.
    val onHideRecent = Invokable { scope.launch { recent.scrollToItem(0) } }
    // The targets the hub marks (tutorialTarget) report their frames through the callbacks that the tutorial
    // overlay around the screens (HomeScreen) provides.
    CompositionLocalProvider(TutorialTargets.localHubUiState provides hubUi) {
        // An empty query lists every location; otherwise a code or country name must contain it.
        val text = query.value.trim()
        val shown = if (text.isEmpty()) countries else countries.filter {
            it.contains(text, ignoreCase = true) || FilterBarKt.getCountryName(it).contains(text, ignoreCase = true)
        }
        LazyColumn(Modifier.weight(1f)) {
            HomeLayoutContent(
                4, !catalog.isPaid, emptyList<Any>(), catalog.isLoading && countries.isEmpty() && !loadingClosed.value, shown,
                query.value, { q: Any? -> query.value = q as String }, focus, !catalog.isPaid, carousel,
                CarouselSource.countryCodes, available, ui.country, locked, adState.isPreloadedAdLoaded,
                selectCountry, recent, onHideRecent, Invokable { loadingClosed.value = true }, emptyList<Any>(),
            ).invoke(this)
        }
        // The hub's remove-ads row, while the plan shows ads: it opens the paywall.
        if (!catalog.isPaid) ConnectionHubComposables.drawRemoveAdsRow(0, currentComposer, onRemoveAds, Modifier)
        ConnectionHubComposables.drawConnectionHub(
            ui, mode, renderState, onDraw, giftReceipt, Invokable { },
            { m: Any? -> connect.setConnectionMode(m as ProtectionMode) },
            onConnect,
            countries, false, locked, selectCountry, Modifier, currentComposer, 0,
        )
    }
}

/** The mode a tutorial step explains, as the hub's dock shows it: TARGETED is the Unblock mode. */
private fun modeOverrideOf(mode: TutorialMode?): ModeOverride? = when (mode) {
    TutorialMode.TARGETED -> ModeOverride.UNBLOCK
    TutorialMode.VPN -> ModeOverride.VPN
    null -> null
}

internal fun isConnecting(ui: VpnUiState): Boolean =
    ui.state == VpnConnectionState.CONNECTING_VPN || ui.state == VpnConnectionState.CONNECTING_UNBLOCK

internal fun VpnConnectionState.isConnected(): Boolean =
    this == VpnConnectionState.CONNECTED_VPN || this == VpnConnectionState.CONNECTED_UNBLOCK

/**
 * Java's entry for the compose root: the selected main tab (the home screen, the sites or the settings) above the
 * tab bar, inside the tutorial overlay (whose controls draw the running tutorial over the tabs and the connect
 * notice dialog), under the paywall, the update prompt and the in-app notifications.
 */
@Composable
fun HomeScreen(activity: ComponentActivity, modifier: Modifier) {
    val tabs = remember(activity) { ViewModelProvider(activity)[MainTabViewModel::class.java] }
    val selected by tabs.uiState.collectAsState()
    val toHome = { UpdateMainTabCoroutine(0, tabs) }
    val tutorial = remember(activity) { ViewModelProvider(activity)[TutorialViewModel::class.java] }
    val tabSync = remember(activity) { ViewModelProvider(activity)[TabSyncViewModel::class.java] }
    val backdrop = remember { BackdropState() }
    // While the tutorial runs, the home tab shows: its targets are on the hub.
    LaunchedEffect(tutorial, tabs) { syncTabsWithTutorial(tutorial, tabs) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.weight(1f)) {
                when (selected.selectedTab) {
                    1 -> SitesTab(activity, toHome)
                    2 -> SettingsTab(activity, toHome)
                    else -> HomeRoot(activity)
                }
            }
            MainTabBar(selected.selectedTab) { UpdateMainTabCoroutine(it, tabs) }
        }
        ConnectNoticeDialog(activity)
        TutorialScreens.TutorialControls(Modifier.fillMaxSize(), tutorial.controller, backdrop, currentComposer, 0)
        PaywallHost(activity)
        UpdatePromptHost(activity)
        NotificationHost(activity)
    }
    val slot = ActionSlot.remember(HOME_SCREEN_KEY, content, currentComposer)
    TutorialScreens.TutorialOverlay(modifier, tutorial.controller, tabSync, slot, currentComposer, 0)
}

/** The source key of the compose root's content inside the tutorial overlay. */
private const val HOME_SCREEN_KEY = 0x484f4d45
