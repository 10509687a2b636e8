package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** Easing of a layer fading in: the entering curve (starts at full speed, settles slowly). */
internal val FadeInEasing: Easing = LinearOutSlowInEasing

/** Easing of a row's dot growing to full size: the standard motion curve. */
internal val dotScaleEasing: Easing = FastOutSlowInEasing

/** Easing of a folded row opening again: the entering curve, like a fade-in. */
internal val unfoldEasing: Easing = LinearOutSlowInEasing
