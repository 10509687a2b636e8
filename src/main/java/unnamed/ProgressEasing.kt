package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * Maps the raw progress of a predictive back gesture to the progress a surface shows: Material's predictive back
 * curve (cubic 0.1, 0.1, 0, 1), fast at the start of the swipe and slow towards its end.
 */
object ProgressEasing : Easing by CubicBezierEasing(0.1f, 0.1f, 0f, 1f)
