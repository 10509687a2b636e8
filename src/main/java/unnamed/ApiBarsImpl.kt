package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Before API 26: the navigation bar cannot show dark icons, so it always gets the dark scrim; only
 * the status bar icons follow the content.
 */
open class ApiBarsImpl : ApiBars {
    override fun apply(
        statusBarStyle: BarTheme,
        navigationBarStyle: BarTheme,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.darkScrim
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !statusBarIsDark
    }
}
