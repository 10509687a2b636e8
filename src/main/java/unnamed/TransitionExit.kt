package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/**
 * The exit of an AnimatedVisibility child transition has finished: both its current and target
 * states are PostExit (as Compose's AnimatedVisibility computes it, privately).
 */
internal val Transition<EnterExitState>.exitFinished: Boolean
    get() = currentState == EnterExitState.PostExit && targetState == EnterExitState.PostExit
