/*
 * Compose's generic font families as static fields for Java callers; monospace and MONOSPACE hold
 * the same family.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The generic font families the screens name. */
object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
    @JvmField val MONOSPACE: FontFamily = FontFamily.Monospace
    @JvmField val sansSerif: FontFamily = FontFamily.SansSerif
    @JvmField val serif: FontFamily = FontFamily.Serif
    @JvmField val default: FontFamily = FontFamily.Default
}
