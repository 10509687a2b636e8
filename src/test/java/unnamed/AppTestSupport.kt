package unnamed

import backend.BackendServer
import com.torrivo.android.TorrivoApplication
import javax.inject.Provider
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.async
import org.junit.rules.ExternalResource
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in on a free port, with the app's address setting pointed at it; the process-wide
 * VPN state starts disconnected, as in a fresh process.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
    private val activities = ArrayList<android.app.Activity>()

    override fun before() {
        // WorkManager keeps one instance per process, bound to the first application that asked for it:
        // each test's application gets its own (work-testing's), which the start's scheduling, still
        // queued on the main looper, then uses.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(),
            androidx.work.Configuration.Builder().setExecutor(androidx.work.testing.SynchronousExecutor()).build(),
        )
        pauseFrames()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) { activities.add(activity) }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) { activities.remove(activity) }
        })
        server = BackendServer.start(0)
        System.setProperty("torrivo.baseUrl", server.baseUrl())
        VpnConnectionState2.disconnect()
        // A screen's test starts past the first-run tutorial; NavigationTest brings it back where it tests it.
        tutorialCompleted(true)
        // A test starts with auto-connect off, its first launch marked done, so that the start does not switch it on.
        kotlinx.coroutines.runBlocking { appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit(AutoConnectOnAppLaunchSetter(false)) }
    }

    override fun after() {
        // The activities still up end, so that their screens' animations stop; then the app's in-flight
        // main-looper work finishes before the test's application goes away (compose's main-thread
        // dispatcher is process-wide: a step it still waits for would leave a later test's screen
        // without recompositions), then the queued DataStore writes.
        activities.toList().forEach(::endActivity)
        idleUntil(500) { false }
        settleDataStores()
        System.clearProperty("torrivo.baseUrl")
        server.stop()
    }
}

/**
 * Lets the writes queued on the process-wide DataStores finish before the test's main looper is reset.
 * A DataStore runs each edit's block in its caller's context: an edit called from the main thread
 * whose block is still waiting there when the looper is reset never ends, and every later write to
 * that store, in every later test of this JVM, waits behind it. An empty edit queues behind the
 * pending ones; the looper runs what is due (its clock stays, so no timer starts new work) until the
 * empty edits are done and nothing more comes.
 */
fun settleDataStores() {
    val app = RuntimeEnvironment.getApplication()
    val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    val flushed = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.Default) {
        app.dataStore.edit { }; app.countryCatalogCache.edit { }; app.settingsStore.edit { }
    }
    var quiet = 0
    val end = System.currentTimeMillis() + 20_000
    while (quiet < 5 && System.currentTimeMillis() < end) {
        main.idle()
        Thread.sleep(10)
        quiet = if (flushed.isCompleted && main.isIdle) quiet + 1 else 0
    }
    check(flushed.isCompleted) { "a DataStore write did not end" }
}

/**
 * Frames follow the looper's clock, as on a device. Left unpaused, Robolectric's choreographer runs
 * each frame at once and moves the clock on by itself, so an animation that runs on (the hub's
 * connecting pulse) would push the clock through every timeout in a single idle.
 */
fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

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
fun awaitConnectIntent(timeoutMs: Long = 10_000): android.content.Intent? =
    awaitServiceIntent(timeoutMs) { it.action == com.torrivo.android.core.vpn.TorrivoVpnService.ACTION_CONNECT }

/** The first service intent the app starts that [accept] takes, passing over the others; null if none came. */
fun awaitServiceIntent(timeoutMs: Long = 10_000, accept: (android.content.Intent) -> Boolean): android.content.Intent? {
    val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
    var started: android.content.Intent? = null
    idleUntil(timeoutMs) {
        started = app.nextStartedService?.takeIf(accept) ?: started
        started != null
    }
    return started
}

/**
 * The semantics tree of the activity's compose root, as the screen shows it; null until the root's
 * first composition has put its view in place. Compose measures what changed when a frame draws, and
 * frames are paused here ([pauseFrames]), so the root is measured and laid out first, as compose's own
 * test rule does, and then drawn, as a frame would draw it ([drawAsFrame]).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun screenRoot(activity: android.app.Activity): androidx.compose.ui.semantics.SemanticsNode? {
    val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
    val composeView = content.getChildAt(0) as androidx.compose.ui.platform.ComposeView
    val root = composeView.getChildAt(0) as? androidx.compose.ui.node.RootForTest ?: return null
    root.measureAndLayoutForTest()
    drawAsFrame(root as android.view.View)
    return root.semanticsOwner.unmergedRootSemanticsNode
}

/**
 * Draws [view] into a bitmap of its size, as a frame draws it (Robolectric's native graphics, robolectric.properties),
 * so that a fault that only drawing meets fails the test.
 */
fun drawAsFrame(view: android.view.View) {
    if (view.width > 0 && view.height > 0) {
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }
}

/** The compose roots of every attached window (the activity's, its sheets', dialogs' and menus'), laid out and drawn, bottom window first. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun windowRootViews(): List<androidx.compose.ui.node.RootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
    val found = mutableListOf<androidx.compose.ui.node.RootForTest>()
    fun walk(view: android.view.View) {
        if (view is androidx.compose.ui.node.RootForTest) {
            view.measureAndLayoutForTest()
            drawAsFrame(view)
            found += view
        }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    views.filterIsInstance<android.view.View>().filter { it.isAttachedToWindow }.forEach(::walk)
    return found
}

/** The semantics roots of [windowRootViews]. */
fun windowRoots(): List<androidx.compose.ui.semantics.SemanticsNode> = windowRootViews().map { it.semanticsOwner.unmergedRootSemanticsNode }

/** Starts MainActivity and opens the Targets tab, with no location chosen (the hub shows US). */
fun sitesTab(): android.app.Activity {
    val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
    idleUntil { "DE" in screenTexts(activity) }
    clickText(activity, "Targets")
    idleUntil { "Add target" in screenTexts(activity) }
    return activity
}

/** Every text the screen shows, in tree order. */
fun screenTexts(activity: android.app.Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
        node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    screenRoot(activity)?.let(::walk)
    return texts
}

/** Taps the clickable element that shows [text], as a user would. */
fun clickText(activity: android.app.Activity, text: String) {
    fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    var node = screenRoot(activity)?.let(::find) ?: error("no \"$text\" on the screen: ${screenTexts(activity)}")
    while (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) {
        node = node.parent ?: error("\"$text\" is not clickable")
    }
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/** The Settings tab (the tab bar's label comes after the screen's texts), then its DNS rows. */
fun openDnsRows(activity: android.app.Activity) {
    idleUntil { "Settings" in screenTexts(activity) }
    fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    var node = all(screenRoot(activity)!!).last { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == "Settings" } == true }
    while (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    idleUntil { "Custom DNS" in screenTexts(activity) }
    if ("DNS filters" !in screenTexts(activity)) clickText(activity, "Custom DNS")
    idleUntil { "DNS provider" in screenTexts(activity) && "DNS filters" in screenTexts(activity) }
}

/** Every text of every window (the activity's, its popups', sheets' and dialogs'), bottom window first. */
fun windowTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
        node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    windowRoots().forEach(::walk)
    return texts
}

/** The element that shows [text] in the topmost window that has it (a popup or a dialog over the screen). */
fun windowNode(text: String): androidx.compose.ui.semantics.SemanticsNode {
    fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    return windowRoots().reversed().firstNotNullOfOrNull(::find) ?: error("no \"$text\" on the screen: ${windowTexts()}")
}

/** Taps the clickable element that shows [text] in the topmost window that has it. */
fun clickWindowText(text: String) {
    var node = windowNode(text)
    while (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) {
        node = node.parent ?: error("\"$text\" is not clickable")
    }
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/** Takes an activity that the test started through the rest of its lifecycle, with the controller that started it. */
private fun endActivity(activity: android.app.Activity) {
    val shadow = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowActivity>(activity)
    val controller = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadow) as? org.robolectric.android.controller.ActivityController<*> ?: return
    val state = (activity as androidx.lifecycle.LifecycleOwner).lifecycle.currentState
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause()
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop()
    controller.destroy()
}

/** A profile for Germany in [mode] with the app's default DNS servers and nothing else set. */
fun germanProfile(mode: TunnelMode) =
    ProfileSettings(1400, mode, "DE", null, null, null, ProfileSettings.DEFAULT_DNS_SERVERS, emptyList(), false, false)

/** A device where the VPN permission is [granted] or not: what the connection sees when it checks again, as it does
 *  when the app's state changes, and what it holds now. */
fun deviceVpnPermission(connection: VpnConnection, granted: Boolean) {
    org.robolectric.shadows.ShadowVpnService.setPrepareResult(if (granted) null else android.content.Intent("android.net.vpn.PREPARE"))
    connection.permissionGranted = granted
}

/** On a device where the VPN permission was granted, the VPN's start options as a running tunnel stores them: [profile]
 *  with the config that the connection builds for it now. A refresh rebuilds them there. */
fun grantedStartOptions(connection: VpnConnection, profile: ProfileSettings): StartOptionsStore {
    deviceVpnPermission(connection, true)
    return StartOptionsStore(org.robolectric.RuntimeEnvironment.getApplication())
        .also { it.save(TunnelOptions.of(profile, awaitWithMainLooper { connection.buildConfig(profile) }.config!!)) }
}

/** The objects of a JSON array, in order. */
fun org.json.JSONArray.objects(): List<org.json.JSONObject> = (0 until length()).map { getJSONObject(it) }

/**
 * Before the activity starts: the first-run tutorial as an install that never completed it finds it (no account, no
 * gate record), or as one that finished it. The app's preferences outlive a test in this JVM, so a test that needs
 * either state sets it: BackendRule starts each test past it.
 */
fun tutorialCompleted(completed: Boolean): Unit = kotlinx.coroutines.runBlocking {
    appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit {
        if (completed) it[PreferencesKeys.tutorialCompletedKey] = 1L
        else { it.remove(PreferencesKeys.tutorialCompletedKey); it.remove(PreferenceKeys.ACCESS_TOKEN) }
    }
    if (!completed) appComponent().settingsRepositoryProvider.obtain<SettingsRepository>().store.edit { it.clear() }
}
