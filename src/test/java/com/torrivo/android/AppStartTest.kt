package com.torrivo.android

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import unnamed.idleUntil
import org.junit.AfterClass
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
        val app = RuntimeEnvironment.getApplication() as TorrivoApplication
        assertTrue(app.googlePlayBillingBootstrap!!.initialized)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertNotNull(activity.systemNotificationManager)

        // The first screen: the hub's dock and the home list with the catalog's locations.
        idleUntil { "Germany" in screenTexts(root) }
        val texts = screenTexts(root)
        assertTrue(texts.toString(), "Connect" in texts && "VPN" in texts && "Picked for you" in texts)

        controller.pause().stop().destroy()
    }

    private fun screenTexts(root: ComposeView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk((root.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }
}
