package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

/**
 * Compose's enter/exit transitions in the default-mask form the decompiled screens call them with: a set bit
 * of mask leaves that argument at its default (bit 1 the start/target alpha or the initial scale).
 */
object Transitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (animationSpec == null || mask and 1 != 0) fadeIn() else fadeIn(animationSpec, 0f)

    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask and 2 != 0) fadeIn(animationSpec) else fadeIn(animationSpec, initialAlpha)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (animationSpec == null || mask and 1 != 0) fadeOut() else fadeOut(animationSpec, 0f)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, targetAlpha: Float, mask: Int): ExitTransition =
        if (mask and 2 != 0) fadeOut(animationSpec) else fadeOut(animationSpec, targetAlpha)

    /** scaleIn(animationSpec) from the default initial scale and transform origin (the mask's bits 2 and 3). */
    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = scaleIn(animationSpec)

    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float, mask: Int): EnterTransition =
        if (mask and 2 != 0) scaleIn(animationSpec) else scaleIn(animationSpec, initialScale)

    /** expandVertically() with every argument at its default (the token screen's how-to). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun expandVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>?, mask: Int): EnterTransition =
        androidx.compose.animation.expandVertically()

    /** shrinkVertically() with every argument at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shrinkVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>?, mask: Int): ExitTransition =
        androidx.compose.animation.shrinkVertically()

    /** slideIn(spec) { offset(it) } with the offset lambda of compiled code (IntSize in, IntOffset out). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun slideIn(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<*>, offset: Function1<Any?, Any?>): EnterTransition =
        androidx.compose.animation.slideIn(animationSpec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) { offset(it) as androidx.compose.ui.unit.IntOffset }

    /** slideOut(spec) { offset(it) } with the offset lambda of compiled code (IntSize in, IntOffset out). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun slideOut(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<*>, offset: Function1<Any?, Any?>): ExitTransition =
        androidx.compose.animation.slideOut(animationSpec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) { offset(it) as androidx.compose.ui.unit.IntOffset }
}
