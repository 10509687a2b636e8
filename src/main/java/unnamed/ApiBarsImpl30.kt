package unnamed

import android.app.UiModeManager
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * API 29 and up: the system can keep bars readable itself (contrast enforcement). The status bar
 * never uses it; the navigation bar uses it only for a style that follows the system night mode,
 * which then gets no scrim of its own.
 */
class ApiBarsImpl30 : ApiBars {
    override fun apply(
        statusBarStyle: BarTheme,
        navigationBarStyle: BarTheme,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == UiModeManager.MODE_NIGHT_AUTO
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
