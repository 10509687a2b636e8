package unnamed

import androidx.compose.animation.core.Animatable

suspend fun MessageOffsetResetCoroutine(messageOffset: Animatable) {
    val target = 0.0f
    // Animates the offset back to zero over 400 ms with ease-in-out.
    val spec = AnimationSpecs.tween(
        400,
        2,
        EaseInOutEasing.easing
    )
    Animatable.animateTo(
        messageOffset,
        target,
        spec,
        null,
        12
    )
}
