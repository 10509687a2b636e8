package com.torrivo.android

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppPreferences
import unnamed.appComponent
import unnamed.idleUntil
import unnamed.obtain
import unnamed.pauseFrames
import unnamed.screenTexts
import unnamed.settleDataStores
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's own start: the manifest's application, then MainActivity with its compose root. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("torrivo.baseUrl", server.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            System.clearProperty("torrivo.baseUrl")
            server.stop()
        }
    }

    @Test
    fun applicationAndMainActivityStartAndShowTheComposeRoot() {
        pauseFrames()
        val app = RuntimeEnvironment.getApplication() as TorrivoApplication
        assertTrue(app.googlePlayBillingBootstrap!!.initialized)
        val channel = app.getSystemService(android.app.NotificationManager::class.java)!!.getNotificationChannel("torrivo_vpn_channel")
        // The VPN's channel makes no sound and hides its content on a secure lock screen.
        assertEquals(android.app.NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertEquals(android.app.Notification.VISIBILITY_PRIVATE, channel.lockscreenVisibility)

        // This start is the process's first: its start-up step asks for the notifications permission.
        MainActivity.initialized.set(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val activity = controller.get()
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        assertNotNull(activity.systemNotificationManager)
        // The application's locale block, launched as a coroutine from Java, stored the app language: with no
        // choice stored, the system's whole language tag.
        val prefs = appComponent().appPreferencesProvider.obtain<AppPreferences>()
        idleUntil { runBlocking { prefs.languageFlow.first() } == java.util.Locale.getDefault().toLanguageTag() }
        assertEquals(java.util.Locale.getDefault().toLanguageTag(), runBlocking { prefs.languageFlow.first() })
        // It also switched on auto-connect at launch.
        idleUntil { runBlocking { prefs.autoConnectFlow.first() } }
        assertTrue(runBlocking { prefs.autoConnectFlow.first() })

        // The first screen: the hub's dock and the home list with the catalog's locations.
        // (the permission request follows the stored launch count, apart from the catalog)
        idleUntil(30_000) { "Australia" in screenTexts(activity) && shadowOf(activity).lastRequestedPermission != null }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), listOf("Connect", "VPN", "Picked for you", "DE", "Australia").all { it in texts })
        assertEquals(61231, shadowOf(activity).lastRequestedPermission.requestCode)
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        controller.pause().stop().destroy()
        // Compose's main-thread dispatcher is process-wide: its pending step runs before the
        // looper is reset for the next test, which would otherwise find it waiting for ever.
        idleUntil(500) { false }
        settleDataStores()
    }
}
