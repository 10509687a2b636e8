package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** CubicBezierEasing(a, b, c, d): a cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and (c, d). */
class BezierEasing(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
