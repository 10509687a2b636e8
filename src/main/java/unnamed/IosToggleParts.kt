@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * Names that the settings' toggle (SettingsToggle.IosToggle) is drawn with.
 */

/** Haptic feedback as the compiled toggle holds it (HapticController). */
interface ut2 {
    /** Plays the given HapticFeedbackConstants value. */
    fun perform(feedbackConstant: Int)
}

/** A semantics role as the compiled toggle builds it (`new am5(2)`: Switch). */
class am5(value: Int) : Role(value)

/** [source] read through [map]: an animated value as the compiled code boxes it. */
class MappedState(private val source: State<*>, private val map: (Any?) -> Any?) : ScreenStates.zf6<Any?> {
    override val value: Any?
        get() = map(source.value)
}

/** Modifier.shadow(elevation, shape), the clip and colours left to their defaults. */
fun shadowOf(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

/** animateColorAsState toward the packed colour [target], read as the compiled code boxes a colour (im0). */
@Composable
fun animatedColorState(target: Long, animationSpec: AnimationSpec<Color>, label: String): ScreenStates.zf6<Any?> {
    val color = animateColorAsState(Color(target.toULong()), animationSpec, label)
    return MappedState(color) { im0((it as Color).value.toLong()) }
}
