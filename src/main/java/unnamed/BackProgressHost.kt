package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A surface that follows a predictive back gesture: [progressAnimatable] holds its 0..1 back progress. */
interface BackProgressHost {
    val progressAnimatable: Animatable<Float, AnimationVector1D>
}
