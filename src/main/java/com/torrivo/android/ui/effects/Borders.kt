package com.torrivo.android.ui.effects

import androidx.compose.ui.Modifier
import unnamed.Invokable
import unnamed.RenderParams
import unnamed.RenderState

/** The gift receipt card's glass layer: modifier with frosted glass of state in params' look. */
fun progressBorder(modifier: Modifier, state: RenderState, params: RenderParams, onInvalidate: Invokable): Modifier =
    modifier.frostedGlass(state, params, onInvalidate)
