package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A sheet that moves by animation: [animatable] holds its offset, which its animations drive. */
interface SheetHost {
    val animatable: Animatable<Float, AnimationVector1D>
}
