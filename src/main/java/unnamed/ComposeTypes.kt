package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * Compose runtime and animation types under the names the Kotlin code uses for them. (Java code names the
 * real types directly.)
 */

/** A mutable snapshot state holding a flag. */
typealias BooleanState = MutableState<Boolean>

/** A mutable snapshot state holding a flag. */
typealias MutableBoolState = MutableState<Boolean>

/** A read-only snapshot state. */
typealias ComposeStateGetter<T> = State<T>

/** A float Animatable. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

/** The ease-in-out curve the animations use (Compose's EaseInOut), under the names the code reads it by. */
object EasingCurves : Easing by EaseInOut {
    @JvmField val STANDARD: Easing = EaseInOut
    @JvmField val Default: Easing = EaseInOut
    @JvmField val easeInOut: Easing = EaseInOut
}

/** Easing of skeleton placeholder fades (ease-in-out). */
object SkeletonEasing : Easing by EaseInOut

/** The ease-in-out curve (Compose's EaseInOut) under the other names the code reads it by. */
object Easings : Easing by EaseInOut {
    @JvmField val Standard: Easing = EaseInOut
    @JvmField val DEFAULT: Easing = EaseInOut
    @JvmField val DefaultEasing: Easing = EaseInOut
    @JvmField val primary: Easing = EaseInOut
    @JvmField val fadeOut: Easing = EaseInOut
}
