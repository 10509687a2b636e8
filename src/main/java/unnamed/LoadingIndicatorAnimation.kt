/*
 * Fades a loading indicator in or out and starts or stops its animated vector drawable to match
 * the loading flag.
 */
package unnamed

import android.graphics.drawable.AnimatedVectorDrawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

private class LoadingIndicatorAnimation(
	private val isLoading: Boolean,
	private val opacity: Animatable<Float, AnimationVector1D>,
	private val reducedMotion: Boolean,
	private val drawable: AnimatedVectorDrawable
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!isLoading) {
            // Hiding fades over 100 ms before stopping the drawable, so the drawable keeps
            // animating while still visible.
            opacity.animateTo(0f, tween(100))
            drawable.stop()
        } else {
            opacity.snapTo(1f)
            if (!reducedMotion) {
                drawable.start()
            }
        }
    }
}
