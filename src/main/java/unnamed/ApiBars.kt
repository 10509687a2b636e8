package unnamed

import android.view.View
import android.view.Window

/**
 * Lays the window out edge to edge (content drawn behind the status and navigation bars) and
 * styles both bars; one implementation per API level range.
 */
interface ApiBars {
    fun apply(
        statusBarStyle: BarTheme,
        navigationBarStyle: BarTheme,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}
