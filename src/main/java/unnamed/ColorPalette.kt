package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's dark color palette in packed form. The base values are the ones the screens also spell out
 * literally: background 0xFF101014, surface 0xFF1A1A1D, lines 0xFF3A3A3E, muted grey 0xFFB8B8C0, inactive
 * grey 0xFF636366, the pink brand pair 0xFFE4A2D4 / 0xFFE5A5D7 and the dark purple selection 0xFF2A1C31.
 * Each name the screens use maps onto one of these roles.
 */
object ColorPalette {
    private fun argb(value: Long): Long = Color(value).packed()

    // roles
    @JvmField val background: Long = argb(0xFF101014)
    @JvmField val surface: Long = argb(0xFF1A1A1D)
    @JvmField val outline: Long = argb(0xFF3A3A3E)
    @JvmField val textPrimary: Long = Color.White.packed()
    @JvmField val textSecondary: Long = argb(0xFFB8B8C0)
    @JvmField val textTertiary: Long = argb(0xFF636366)
    @JvmField val primary: Long = argb(0xFFE4A2D4)
    @JvmField val secondary: Long = argb(0xFFE5A5D7)
    @JvmField val selectedRowColor: Long = argb(0xFF2A1C31)
    @JvmField val error: Long = argb(0xFFFF453A)
    @JvmField val warning: Long = argb(0xFFFFD60A)
    @JvmField val success: Long = argb(0xFF30D158)

    // brand and accent
    @JvmField val BRAND: Long = primary
    @JvmField val PRIMARY: Long = primary
    @JvmField val PRIMARY_LIGHT: Long = secondary
    @JvmField val SECONDARY: Long = secondary
    @JvmField val tertiary: Long = selectedRowColor
    @JvmField val badgeColor: Long = primary
    @JvmField val active: Long = primary
    @JvmField val CHIP_SELECTED: Long = selectedRowColor
    @JvmField val searchGradientStart: Long = surface
    @JvmField val searchGradientEnd: Long = selectedRowColor
    @JvmField val u: Long = primary

    @JvmStatic fun primary(): Long = primary
    @JvmStatic fun secondary(): Long = secondary
    @JvmStatic fun accent(): Long = primary
    @JvmStatic fun accentColor(): Long = primary
    @JvmStatic fun accentSecondary(): Long = secondary
    @JvmStatic fun gradientStart(): Long = primary
    @JvmStatic fun gradientEnd(): Long = secondary

    // text and icons
    @JvmField val FOREGROUND: Long = textPrimary
    @JvmField val TEXT_PRIMARY: Long = textPrimary
    @JvmField val TextColor: Long = textPrimary
    @JvmField val primaryText: Long = textPrimary
    @JvmField val initialTextColor: Long = textPrimary
    @JvmField val valueText: Long = textPrimary
    @JvmField val i: Long = textPrimary
    @JvmField val SUBTITLE: Long = textSecondary
    @JvmField val secondaryTextColor: Long = textSecondary
    @JvmField val descriptionText: Long = textSecondary
    @JvmField val labelText: Long = textSecondary
    @JvmField val hintText: Long = textTertiary
    @JvmField val f: Long = textSecondary

    @JvmStatic fun textColor(): Long = textPrimary
    @JvmStatic fun onSurface(): Long = textPrimary
    @JvmStatic fun iconTint(): Long = textPrimary
    @JvmStatic fun secondaryText(): Long = textSecondary
    @JvmStatic fun inactive(): Long = textTertiary

    // surfaces
    @JvmField val SURFACE: Long = surface
    @JvmField val SurfaceColor: Long = surface
    @JvmField val backgroundColor: Long = background
    @JvmField val cardBackground: Long = surface
    @JvmField val CHIP_BACKGROUND: Long = surface
    @JvmField val skeletonBackground: Long = outline
    @JvmField val closeButtonBackground: Long = outline
    @JvmField val addButtonBackground: Long = surface
    /** What stands on the brand pink, or under it: the plus on the pink gradient, the pink-labelled add row. */
    @JvmField val contrast: Long = background
    @JvmField val disabledOverlay: Long = Color.Black.copy(alpha = 0.5f).packed()
    @JvmField val warningBackground: Long = Color(0xFFFFD60A).copy(alpha = 0.12f).packed()

    @JvmStatic fun surface(): Long = surface

    // lines
    @JvmField val OutlineColor: Long = outline
    @JvmField val border: Long = outline
    @JvmField val cardBorder: Long = outline
    @JvmField val CHIP_BORDER: Long = outline
    @JvmField val DIVIDER: Long = outline
    @JvmField val divider: Long = outline
    @JvmField val dividerColor: Long = outline
    @JvmField val strokeColor: Long = outline
    @JvmField val searchBorder: Long = outline
    @JvmField val addButtonBorder: Long = outline

    // states
    @JvmField val errorText: Long = error
    @JvmField val danger: Long = error
    @JvmField val warningColor: Long = warning
}
