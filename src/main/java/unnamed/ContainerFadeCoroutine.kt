/*
 * Fades the container out after a 400 ms pause, while scaling it at the same time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.containerFadeCoroutine(containerOpacity: AnimatedValue, containerScale: AnimatedValue) {
    delay(400L)
    // Launched as a child in the receiver scope, so the scaling runs alongside the fade below.
    launch(block = ContainerScaleCoroutine(containerScale, null))
    containerOpacity.animateTo(0.0f, tween(300, easing = Easings.fadeOut))
}
