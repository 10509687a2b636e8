package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/** An Animatable<Float> as TutorialScreens holds it (the overlay, popup and header fades and the popup scale). */
class AnimatedFloat(initialValue: Float) {
    @JvmField
    val animatable = Animatable(initialValue)

    /** The current value; reading it in composition or in a draw or layer block observes it. */
    val value: Float
        get() = animatable.value

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float> = spring()) {
        animatable.animateTo(target, spec)
    }

    suspend fun snapTo(target: Float) {
        animatable.snapTo(target)
    }
}
