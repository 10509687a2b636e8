package unnamed

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/** The tutorial's targets on other screens, and the hub's composition local, for TutorialScreens. */
object TutorialTargets {
    /** The hub's UI state (a HubUiState), provided by the connection hub. */
    @JvmField
    val localHubUiState: ProvidableCompositionLocal<Any> =
        staticCompositionLocalOf { error("No HubUiState was provided via TutorialScreens.localHubUiState") }

    /**
     * Reports the element's bounds in the root, under the target id, to the TutorialOverlay around it (through its
     * anchor frame callbacks); when it leaves the composition or the overlay changes, the frame is withdrawn.
     */
    @JvmStatic
    fun tutorialTarget(modifier: Modifier, id: String): Modifier = modifier.composed {
        @Suppress("UNCHECKED_CAST")
        val callbacks = (TutorialScreens.anchorFrameLocal as ProvidableCompositionLocal<Any?>).current as FrameCallbacks
        DisposableEffect(callbacks, id) {
            onDispose { callbacks.clear(id) }
        }
        Modifier.onGloballyPositioned { callbacks.update(id, it.boundsInRoot()) }
    }
}
