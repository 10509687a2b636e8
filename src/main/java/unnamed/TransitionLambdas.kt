/*
 * Maps a variant number to an AnimatedContent transitionSpec; invoking it builds a new
 * ContentTransform each time.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** transitionSpec blocks of AnimatedContent. Variant 4: the primary button's label crossfades. */
class TransitionLambdas(private val variant: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * The scope is never read; any variant other than 4 throws, so a new variant needs its own
     * branch.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (variant) {
        // The old content fades out while the new one fades in, both with default specs.
        4 -> fadeIn() togetherWith fadeOut()
        else -> throw IllegalStateException("no transition for variant $variant")
    }
}
