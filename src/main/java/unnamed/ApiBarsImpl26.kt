/*
 * Unlike the pre-26 version, the navigation bar's colour follows navigationBarIsDark instead of
 * always taking the dark scrim, and its icons switch with it.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** API 26 to 28: both bars get the scrim for their content, and both bars' icons follow it. */
open class ApiBarsImpl26 : ApiBars {
    override fun apply(
        statusBarStyle: BarTheme,
        navigationBarStyle: BarTheme,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        // Turning decor fitting off first lets content draw behind both bars, so the colours set
        // below act as scrims over it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            // When the content behind a bar is dark, the light-appearance flag is off.
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
