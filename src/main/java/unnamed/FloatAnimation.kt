package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** animateFloatAsState(targetValue, animationSpec, label) as Java code calls it. */
object FloatAnimation {
    /** Only animationSpec has a default, so the callers' default mask leaves targetValue and label as given. */
    @JvmStatic
    @Composable
    fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>? = spring(), label: String): State<Float> =
        animateFloatAsState(targetValue, animationSpec ?: spring(), label = label)
}
