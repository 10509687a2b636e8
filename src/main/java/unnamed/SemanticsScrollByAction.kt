/*
 * Animates a scroll by the given offset with a spring running from zero to its delta, and hands
 * each frame's value and previousValue to applyDelta inside the scroll scope.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

internal fun semanticsScrollByAction(
    scrollHandler: ScrollHandler,
    offset: PackedFloats,
    previousValue: FloatHolder
): suspend ScrollScope.() -> Unit = {
    animate(0.0f, scrollHandler.toDelta(offset), 0.0f, spring()) { value, _ ->
        scrollHandler.applyDelta(this, previousValue, value)
    }
}
