package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Something that fades in and out: it owns the [Animatable] of its alpha, which animations drive. */
interface FadeOwner {
    val alpha: Animatable<Float, AnimationVector1D>
}
