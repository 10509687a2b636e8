@file:JvmName("TutorialEffects")

package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The effects TutorialScreens launches (LaunchedEffect blocks); each jy6...bz6 class starts one of these.

/** Keeps the tab-sync view model on the tutorial's current state for as long as the overlay shows. */
suspend fun syncTabs(controller: TutorialController, tabSync: TabSyncViewModel) {
    controller.state.collect { tabSync.sync(it) }
}

/**
 * The overlay's fade: in while the tutorial runs; once it is DISAPPEARING and the exit was requested (the glow and
 * highlight are gone), out, and then the tutorial's exit completes.
 */
suspend fun fadeOverlay(state: TutorialUiState, overlayAlpha: AnimatedFloat, onCompleteExit: Invokable, exitRequested: MutableValue<Any?>) {
    if (!state.active) return
    if (state.phase == TutorialPhase.DISAPPEARING) {
        if (exitRequested.value == true) {
            overlayAlpha.animateTo(0f, tween(300))
            onCompleteExit.invoke()
        }
    } else {
        overlayAlpha.animateTo(1f, tween(300))
    }
}

/** When the tutorial stops running, the card actions still pending in the overlay's scope are dropped. */
suspend fun dropPendingActions(state: TutorialUiState, scope: CoroutineScopeHandle) {
    if (!state.active) {
        scope.coroutineContext.cancelChildren()
    }
}

/**
 * The card's entrance and exit: once the card reported its size, it springs to full size and opacity while a step
 * shows; while the tutorial leaves it shrinks back and fades out.
 */
suspend fun animatePopup(state: TutorialUiState, scale: AnimatedFloat, alpha: AnimatedFloat, cardReady: MutableValue<Any?>) {
    coroutineScope {
        if (state.phase == TutorialPhase.DISAPPEARING || state.phase == TutorialPhase.HIDDEN) {
            launch { scale.animateTo(0.85f, tween(200)) }
            launch { alpha.animateTo(0f, tween(200)) }
        } else if (cardReady.value == true) {
            launch { scale.animateTo(1f, spring(dampingRatio = 0.8f, stiffness = 400f)) }
            launch { alpha.animateTo(1f, tween(250)) }
        }
    }
}

/** The welcome header fades in while shown and out when hidden. */
suspend fun fadeHeader(show: Boolean, alpha: AnimatedFloat) {
    alpha.animateTo(if (show) 1f else 0f, tween(400))
}

/** After the first frame with a cutout for a step, later cutout moves animate. */
suspend fun markCutoutPlaced(cutout: Bounds?, cutoutPlaced: MutableValue<Any?>) {
    if (cutout != null) {
        withFrameNanos { }
        cutoutPlaced.value = true
    }
}

/** Remembers the side the card went to, so it keeps that side while the step shows. */
suspend fun keepPopupSide(placement: PopupPlacement, preferredSide: MutableValue<Any?>) {
    preferredSide.value = placement.side
}
