package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * animateColorAsState with packed colors. The returned state holds its color boxed as a
 * ColorValue (also a ColorAlpha), which Java code reads as .value. Only label has a default, so
 * the callers' default mask (one bit per argument) leaves the color and spec as given.
 */
object ColorAnimations {
    @JvmStatic
    @Composable
    fun animateColor(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>?,
        label: String = "ColorAnimation",
    ): ColorBoxState = ColorBoxState(
        animateColorAsState(colorOf(targetValue), animationSpec ?: spring(), label)
    )

    @JvmStatic
    @Composable
    fun animateColorAsState(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>?,
        label: String = "ColorAnimation",
    ): ColorBoxState = animateColor(targetValue, animationSpec, label)
}

/** An animated Color state whose value is the color boxed as a ColorValue. */
class ColorBoxState(private val state: State<Color>) : ReadableState, ValueState {
    override val value: Any?
        get() = ColorValue(state.value.packed())
}
