package com.torrivo.android.ui.effects

import androidx.compose.ui.Modifier
import unnamed.Invokable
import unnamed.RenderParams
import unnamed.RenderState

/** The surface effects as Java code applies them to a modifier. */
object EffectModifiers {
    /** Modifier.frostedGlass(state, style, paintTransform): frosted glass behind the modified content. */
    @JvmStatic
    fun applyEffect(modifier: Modifier, state: RenderState, style: RenderParams, paintTransform: Invokable): Modifier =
        modifier.frostedGlass(state, style, paintTransform)
}
