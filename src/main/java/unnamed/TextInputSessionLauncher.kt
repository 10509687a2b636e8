/*
 * Builds a TextInputSession on the receiver's view and lets initializeRequest configure it. It
 * publishes the session as owner.session while collectState runs.
 */
package unnamed

import androidx.compose.ui.text.input.TextInputSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TextInputSessionLauncher(
    private val receiver: ViewStateCollector,
    private val initializeRequest: ((TextInputSession) -> Unit)?,
    private val owner: TextInputOwner,
    private val node: TextInputNode
) {
    suspend fun CoroutineScope.launchSession() {
        val view = receiver.view
        val viewAnchor = ViewAnchor(view)
        val session = TextInputSession(view, NodeWrapper(node), viewAnchor)
        if (FeatureFlags.keyboardHider) {
            // Launched as a child of the calling scope, so it runs alongside the collection.
            launch { KeyboardHider(owner, viewAnchor).invoke() }
        }
        initializeRequest?.invoke(session)
        owner.session = session
        try {
            receiver.collectState(session)
        } finally {
            owner.session = null
        }
    }
}
