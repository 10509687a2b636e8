package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Closeable
import kotlin.math.roundToInt as kotlinRoundToInt
import kotlin.math.roundToLong as kotlinRoundToLong
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Animation specs and animatables (tween, spring), the view-model scope, Canvas, and a few small helpers the
 * code reaches through this object.
 *
 * The `mask` arguments follow the compiled default-argument convention the callers pass: a set bit takes
 * that parameter's default.
 */
object AnimationSpecFactory {
    /**
     * tween(durationMillis, delayMillis = 0, easing). Mask bit 2 is the delay (always 0 here), bit 4 the easing
     * (FastOutSlowInEasing, also used when no easing is given).
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int = 0, easing: Easing? = null): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    @JvmStatic
    fun <T> tweenSpec(durationMillis: Int, mask: Int = 0, easing: Easing? = null): TweenSpec<T> = tween(durationMillis, mask, easing)

    @JvmStatic
    fun <T> create(durationMillis: Int, mask: Int = 0, easing: Easing? = null): TweenSpec<T> = tween(durationMillis, mask, easing)

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold). Mask bit 1 is the damping ratio (1, no bounce), bit 2
     * the stiffness (medium), bit 4 the visibility threshold (none).
     */
    @JvmStatic
    fun <T> springSpec(dampingRatio: Float, stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> =
        spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )

    @JvmStatic
    fun <T> createSpec(dampingRatio: Float, stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> =
        springSpec(dampingRatio, stiffness, mask, visibilityThreshold)

    /** tween(durationMs, no delay, easing), by the parameter names some callers pass. */
    @JvmStatic
    fun <T> createSpec(durationMs: Int, easing: Easing): TweenSpec<T> = androidx.compose.animation.core.tween(durationMs, 0, easing)

    /** Animatable(initialValue) with the default visibility threshold. */
    @JvmStatic
    fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmStatic
    fun createAnimatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** The view model's coroutine scope (viewModelScope). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun z(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun roundToInt(value: Float): Int = value.kotlinRoundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.kotlinRoundToInt()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.kotlinRoundToLong()

    @JvmStatic
    fun roundToLong(value: Double): Long = value.kotlinRoundToLong()

    /** Canvas(modifier, onDraw) with the caller's composer and $changed word. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        ComposeCalls.canvas(modifier, onDraw, composer, changed)

    @JvmStatic
    fun drawCanvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        ComposeCalls.canvas(modifier, onDraw, composer, changed)

    /** The filled check mark icon (Icons.Filled.Check). */
    @JvmStatic
    fun checkIcon(): ImageVector = Icons.Filled.Check

    /**
     * Closes closeable after a use block: a failure of close is added to cause as suppressed, or thrown when
     * the block itself did not fail.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Suspends until [visible] reads true; it is read again whenever a snapshot state it reads changes. */
    suspend fun awaitVisible(visible: () -> Boolean) {
        snapshotFlow(visible).first { it }
    }
}
