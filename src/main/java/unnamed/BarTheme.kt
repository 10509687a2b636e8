package unnamed

import android.app.UiModeManager
import android.graphics.Color

/**
 * Style of one system bar drawn edge to edge: the scrim colour behind the bar for light and for
 * dark content, the night mode the style follows (a UiModeManager.MODE_NIGHT_* value), and how to
 * tell from the resources whether the content is dark.
 */
class BarTheme(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val resourceHolder: ResourceHolder,
) {
    /** The scrim for dark or light content. */
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /**
     * As [scrim], except that a style following the system night mode gets no scrim: from API 29
     * the system then keeps the bar readable itself (contrast enforcement).
     */
    fun scrimWithEnforcedContrast(isDark: Boolean): Int =
        if (nightMode == UiModeManager.MODE_NIGHT_AUTO) Color.TRANSPARENT else scrim(isDark)
}
