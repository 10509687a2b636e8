package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * Fades a popup into view once it becomes visible.
 * Animates the alpha to fully opaque with a spring.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.fadeInPopup() {
    
    // Damping 0.9 is just under critical, so alpha settles with barely any overshoot.
    animateTo(1f, animationSpec = spring(dampingRatio = 0.9f, stiffness = 240f))
}
