package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Something that fades in and out: it owns the [Animatable] of its alpha, which animations drive (the incoming one
 * to a target alpha, the outgoing one back to 0). [animatable] is the same alpha under the name the outgoing
 * animation reads.
 */
interface FadeOwner {
    val alpha: Animatable<Float, AnimationVector1D>

    val animatable: Animatable<Float, AnimationVector1D> get() = alpha
}
