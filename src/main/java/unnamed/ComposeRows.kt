package unnamed

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Color

/** Bar styles of the start. */
object ComposeRows {
    /**
     * No scrim behind the bar, light or dark; the style follows the system night mode, and the
     * content counts as dark when the configuration is in night mode.
     */
    @JvmField
    val EmptyRowFactory: BarTheme = BarTheme(
        Color.TRANSPARENT,
        Color.TRANSPARENT,
        UiModeManager.MODE_NIGHT_AUTO,
        ResourceHolder { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        },
    )
}
