/*
 * Most members forward unchanged to AnimationSpecFactory or ComposeCalls, so a spec built through
 * either object gets the same mask defaults. Only infiniteRepeatable, animatable and currentValue
 * build their result here.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Animation specs and animatables (tween, spring, infiniteRepeatable), the view-model scope, Canvas and
 * CompositionLocalProvider as the code reaches them through this object. Masks as in AnimationSpecFactory.
 */
object AnimationSpecs {
    /**
     * The delay is always 0. With mask bit 4 set or easing null, the curve is FastOutSlowInEasing;
     * for example, tween(300, 4, LinearEasing) still eases FastOutSlowIn.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int = 0, easing: Easing? = null): TweenSpec<T> =
        AnimationSpecFactory.tween(durationMillis, mask, easing)

    /**
     * Same result as tween, under the second name some callers use.
     */
    @JvmStatic
    fun <T> tweenSpec(durationMillis: Int, mask: Int = 0, easing: Easing? = null): TweenSpec<T> =
        AnimationSpecFactory.tween(durationMillis, mask, easing)

    /**
     * Each set mask bit replaces its argument with the default. For example, mask 3 gives a
     * non-bouncy spring of medium stiffness whatever dampingRatio and stiffness are passed, and
     * keeps visibilityThreshold.
     */
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> =
        AnimationSpecFactory.springSpec(dampingRatio, stiffness, mask, visibilityThreshold)

    /** infiniteRepeatable(animation, repeatMode) with no start offset; mask bit 2 is the repeat mode (Restart). */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    /**
     * Built here rather than forwarded, but the result matches AnimationSpecFactory.animatable:
     * Animatable(initialValue).
     */
    @JvmStatic
    fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /**
     * Both this and scopeOf return viewModel.viewModelScope, so coroutines launched in it end when
     * the view model is cleared.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = AnimationSpecFactory.viewModelScope(viewModel)

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = AnimationSpecFactory.viewModelScope(viewModel)

    /**
     * Kotlin's roundToInt rounds ties up, so 2.5f gives 3 and -2.5f gives -2. NaN throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = AnimationSpecFactory.roundToInt(value)

    @JvmStatic
    fun roundToInt(value: Double): Int = AnimationSpecFactory.roundToInt(value)

    /**
     * The composer and changed word reach ComposeCalls.canvas untouched.
     */
    @JvmStatic
    fun drawCanvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        ComposeCalls.canvas(modifier, onDraw, composer, changed)

    /** CompositionLocalProvider(values, content) with the caller's composer and $changed word. */
    @JvmStatic
    fun provide(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        ComposeCalls.provide(values, content, composer, changed)

    /** The current value of an Int state. */
    @JvmStatic
    fun currentValue(state: State<Int>): Int = state.value
}
