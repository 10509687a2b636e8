package unnamed

import androidx.compose.ui.text.PlatformTextStyle

/** The platform text style the tutorial's texts use: without the legacy font padding. */
class PlatformStyleSpec {
    @JvmField
    val style = PlatformTextStyle(includeFontPadding = false)
}
